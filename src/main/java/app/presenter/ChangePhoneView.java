/*
 * Callbacks through which ChangePhonePresenter reports a sent code, a login result or an API
 * failure.
 */
package app.presenter;

import com.tallenix.emotionmanager.bean.LoginBean;
import com.galvoza.quickcore.util.ApiException;

public interface ChangePhoneView {

    void onError(ApiException exception);

    void onLoginSuccess(LoginBean loginBean);

    void onCodeSent();
}
