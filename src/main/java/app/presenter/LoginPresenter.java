/*
 * Handles phone changes, nickname changes and code sending for LoginView. Each is a separate
 * ApiService request wrapped in a new ModelAndView bound to the view and to modelHelper().
 * sendCode and changePhone share no state here, so the code that was sent reaches changePhone only
 * through the caller's verifyCode argument.
 */
package app.presenter;

import app.api.ApiService;

import com.tallenix.emotionmanager.bean.LoginBean;
import com.tallenix.emotionmanager.common.App;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.execute.impl.ModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.presenter.QuickPresenter;
import com.galvoza.quickcore.util.ApiException;

/**
 * Phone and nickname changes. Results and ApiException failures both go to the attached LoginView.
 */
public class LoginPresenter extends QuickPresenter implements LoginContract {

    /**
     * The ModelHelper goes to QuickPresenter, and every request below reads it back through
     * modelHelper().
     */
    public LoginPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Sends phone and code together with the client id read from App at call time. On success the
     * LoginBean goes to onChangeSuccess.
     */
    public void changePhone(String phone, String verifyCode) {
        // ApiService.changePhone takes its arguments in the order phone, code, client id. Both
        // leading arguments are Strings, so swapping them would still compile.
        ModelAndView.create(view(LoginView.class), modelHelper())
                .request(service(ApiService.class).changePhone(phone, verifyCode, App.getInstance().getClientId()), new ViewEvent<LoginView, LoginBean>() {
                    @Override
                    public void call(LoginView view, LoginBean data) {
                        view.onChangeSuccess(data);
                    }
                }, new ViewEvent<LoginView, ApiException>() {
                    @Override
                    public void call(LoginView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }

    /**
     * Makes the same request as ChangePhonePresenter.sendCode, but the reply goes to
     * LoginView.onCodeSent. No client id is sent, and the server's String is discarded.
     */
    public void sendCode(String phone) {
        ModelAndView.create(view(LoginView.class), modelHelper())
                .request(service(ApiService.class).sendCode(phone), new ViewEvent<LoginView, String>() {
                    @Override
                    public void call(LoginView view, String data) {
                        view.onCodeSent();
                    }
                }, new ViewEvent<LoginView, ApiException>() {
                    @Override
                    public void call(LoginView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }

    /**
     * The nickname change also reports through onChangeSuccess, so the view cannot tell it apart
     * from a phone change.
     */
    public void changeNickname(String nickname) {
        // The nickname is not validated here: an empty value is sent as it is. On success the
        // returned LoginBean goes to the view along with the client id's outcome.
        ModelAndView.create(view(LoginView.class), modelHelper())
                .request(service(ApiService.class).changeNickname(nickname, App.getInstance().getClientId()), new ViewEvent<LoginView, LoginBean>() {
                    @Override
                    public void call(LoginView view, LoginBean data) {
                        view.onChangeSuccess(data);
                    }
                }, new ViewEvent<LoginView, ApiException>() {
                    @Override
                    public void call(LoginView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }
}
