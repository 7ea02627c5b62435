/*
 * Fetches one page of reports for the current client and passes the ReportBean, or the
 * ApiException on failure, to ReportView through a ModelAndView request.
 */
package app.presenter;

import app.api.ApiService;

import com.tallenix.emotionmanager.bean.ReportBean;
import com.tallenix.emotionmanager.common.App;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.execute.impl.ModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.presenter.QuickPresenter;
import com.galvoza.quickcore.util.ApiException;

public class ReportPresenter extends QuickPresenter implements ReportContract {

    public ReportPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Follows the same paging rules as DynamicPresenter.loadDynamics. page and pageSize are
     * forwarded unchecked, together with the client id read at call time. Each call is an
     * independent request whose result reaches onReportSuccess, and nothing is cached between
     * pages.
     */
    public void loadReports(int page, int pageSize) {
        ModelAndView.create(view(ReportView.class), modelHelper())
                .request(service(ApiService.class).getReports(page, pageSize, App.getInstance().getClientId()), new ViewEvent<ReportView, ReportBean>() {
                    @Override
                    public void call(ReportView view, ReportBean data) {
                        view.onReportSuccess(data);
                    }
                }, new ViewEvent<ReportView, ApiException>() {
                    @Override
                    public void call(ReportView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }
}
