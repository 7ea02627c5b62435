/*
 * Runs the code-login screen's work against ApiService. validatePhone checks the input on the
 * device, sendCode asks for a verification code, and login submits the phone and code. Each
 * request builds a fresh ModelAndView from the attached ChangePhoneView and modelHelper(), then
 * passes the ApiService call with two ViewEvent callbacks: the first hands the result to the view,
 * the second hands an ApiException to onError. No state is kept between calls, so nothing here
 * stops login from running before sendCode.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.api.ApiService;
import ext.toast.util.ToastUtil;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.LoginBean;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.execute.impl.ModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.presenter.QuickPresenter;
import com.galvoza.quickcore.util.ApiException;

/**
 * Code login for the attached ChangePhoneView.
 */
public class ChangePhonePresenter extends QuickPresenter implements ChangePhoneContract {

    /**
     * The ModelHelper goes to QuickPresenter, and each request reads it back through
     * modelHelper().
     */
    public ChangePhonePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Rejects only null or zero-length input, as TextUtils.isEmpty does, so a value of spaces such
     * as " " returns true. On rejection a toast built from R.string.phone_empty is shown and false
     * is returned.
     */
    public boolean validatePhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(context, R.string.phone_empty).show();
            return false;
        }

        return true;
    }

    /**
     * Unlike the phone and nickname changes, no client id is sent. On success the returned
     * LoginBean goes to onLoginSuccess.
     */
    public void login(String phone, String code) {
        ModelAndView.create(view(ChangePhoneView.class), modelHelper())
                .request(service(ApiService.class).login(phone, code), new ViewEvent<ChangePhoneView, LoginBean>() {
                    @Override
                    public void call(ChangePhoneView view, LoginBean data) {
                        view.onLoginSuccess(data);
                    }
                }, new ViewEvent<ChangePhoneView, ApiException>() {
                    @Override
                    public void call(ChangePhoneView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }

    /**
     * The String the server returns is dropped, because onCodeSent carries no data.
     */
    public void sendCode(String phone) {
        ModelAndView.create(view(ChangePhoneView.class), modelHelper())
                .request(service(ApiService.class).sendCode(phone), new ViewEvent<ChangePhoneView, String>() {
                    @Override
                    public void call(ChangePhoneView view, String data) {
                        view.onCodeSent();
                    }
                }, new ViewEvent<ChangePhoneView, ApiException>() {
                    @Override
                    public void call(ChangePhoneView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }
}
