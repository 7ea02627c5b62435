/*
 * Receives the outcome of DynamicPresenter.loadDynamics: either the loaded DynamicBean or an
 * ApiException.
 */
package app.presenter;

import com.tallenix.emotionmanager.bean.DynamicBean;
import com.galvoza.quickcore.util.ApiException;

public interface DynamicView {

    void onDynamicLoaded(DynamicBean dynamicBean);

    void onError(ApiException exception);
}
