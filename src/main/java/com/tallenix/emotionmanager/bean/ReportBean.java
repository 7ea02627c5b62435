/*
 * The getReports result. The kind of points in list follows the chartType that was sent, and
 * analysisReport holds the two texts, type_analysis and type_advise.
 */
package com.tallenix.emotionmanager.bean;

import java.util.List;

/**
 * The monthly report: chart data for the chart type asked, with its analysis and advice.
 */
public class ReportBean {
    public List<ChartBean> list;
    public AnalysisReportBean analysisReport;

    public List<ChartBean> getList() {
        return list;
    }

    public AnalysisReportBean getAnalysisReport() {
        return analysisReport;
    }

    public static class AnalysisReportBean {
        public String type_analysis;
        public String type_advise;

        public String getType_analysis() {
            return type_analysis;
        }

        public String getType_advise() {
            return type_advise;
        }
    }
}
