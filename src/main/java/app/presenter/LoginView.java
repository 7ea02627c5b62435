/*
 * Receives LoginPresenter's results: a sent code, a LoginBean after a profile change, or an
 * ApiException.
 */
package app.presenter;

import com.tallenix.emotionmanager.bean.LoginBean;
import com.galvoza.quickcore.util.ApiException;

public interface LoginView {
    void onCodeSent();

    void onChangeSuccess(LoginBean loginBean);

    void onError(ApiException exception);
}
