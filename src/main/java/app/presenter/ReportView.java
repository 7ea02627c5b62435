/*
 * Receives either a loaded ReportBean or an ApiException from ReportPresenter.loadReports.
 */
package app.presenter;

import com.tallenix.emotionmanager.bean.ReportBean;
import com.galvoza.quickcore.util.ApiException;

public interface ReportView {
    void onReportSuccess(ReportBean reportBean);
    void onError(ApiException exception);
}
