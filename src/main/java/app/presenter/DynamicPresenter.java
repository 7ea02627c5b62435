/*
 * Loads one page of dynamics for the current client. The loaded DynamicBean, or the ApiException
 * on failure, goes to the attached DynamicView through a ModelAndView request.
 */
package app.presenter;

import app.api.ApiService;

import com.tallenix.emotionmanager.bean.DynamicBean;
import com.tallenix.emotionmanager.common.App;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.execute.impl.ModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.presenter.QuickPresenter;
import com.galvoza.quickcore.util.ApiException;

public class DynamicPresenter extends QuickPresenter implements DynamicContract {

    public DynamicPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * page and pageSize go to getDynamics unchanged, with no bounds check. The client id is read
     * from App.getInstance() on each call, so a new id applies from the next request on. Nothing
     * is cached between pages, and each call is a separate request.
     */
    public void loadDynamics(int page, int pageSize) {
        ModelAndView.create(view(DynamicView.class), modelHelper())
                .request(service(ApiService.class).getDynamics(page, pageSize, App.getInstance().getClientId()), new ViewEvent<DynamicView, DynamicBean>() {
                    @Override
                    public void call(DynamicView view, DynamicBean data) {
                        view.onDynamicLoaded(data);
                    }
                }, new ViewEvent<DynamicView, ApiException>() {
                    @Override
                    public void call(DynamicView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }
}
