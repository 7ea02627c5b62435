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
 * Login requests. Results and ApiException failures both go to the attached LoginView.
 */
public class LoginPresenter extends QuickPresenter implements LoginContract {

    public LoginPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Sends phone and code together with the client id read from App at call time. On success the
     * LoginBean goes to onLoginSuccess.
     */
    public void login(String phone, String verifyCode) {
        ModelAndView.create(view(LoginView.class), modelHelper())
                .request(service(ApiService.class).login(phone, verifyCode, App.getInstance().getClientId()), new ViewEvent<LoginView, LoginBean>() {
                    @Override
                    public void call(LoginView view, LoginBean data) {
                        view.onLoginSuccess(data);
                    }
                }, new ViewEvent<LoginView, ApiException>() {
                    @Override
                    public void call(LoginView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }

    /**
     * The response string is ignored. Only onCodeSent is fired.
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
     * Token login also reports through onLoginSuccess, so the view cannot tell it apart from a
     * code login.
     */
    public void loginWithToken(String token) {
        ModelAndView.create(view(LoginView.class), modelHelper())
                .request(service(ApiService.class).loginWithToken(token, App.getInstance().getClientId()), new ViewEvent<LoginView, LoginBean>() {
                    @Override
                    public void call(LoginView view, LoginBean data) {
                        view.onLoginSuccess(data);
                    }
                }, new ViewEvent<LoginView, ApiException>() {
                    @Override
                    public void call(LoginView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }
}
