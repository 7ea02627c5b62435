/*
 * Shows a line chart of seven emotion counts inside a parent ReportFragment, redrawn when an
 * EventBus MessageWrap with message "1" arrives. The fragment registers with the default EventBus
 * when its view is created and unregisters in onDestroyView, so events reach it only while a view
 * exists. initData sets the chart's styling once. onEventBus then either hands the parent's chart
 * beans to the chart or, when there are none, falls back to the all-zero series from
 * loadDefaultData.
 */
package com.tallenix.emotionmanager.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;
import com.emotion.app.chart.type.BgDrawType;
import com.emotion.app.chart.type.ConnectLineType;
import com.emotion.app.chart.type.LineDrawType;
import app.presenter.ReportView;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.ChartBean;
import com.tallenix.emotionmanager.bean.MessageWrap;
import com.tallenix.emotionmanager.bean.ReportBean;
import com.tallenix.emotionmanager.widget.chart.LineChartView;
import com.galvoza.quickcore.util.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineChartFragment extends BaseFragment implements ReportView {
    public LineChartView lineChartView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Registration is paired with the unregister in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so each created view must be matched by a destroyed one.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_line_chart, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void initData() {
        // Only styling is set here and no data, so the chart has no series until loadDefaultData
        // or an event supplies one.
        lineChartView.setyLableText("次数");
        lineChartView.setDrawBgType(BgDrawType.DrawBitmap);
        lineChartView.setDrawConnectLineType(ConnectLineType.DrawDottedLine);
        lineChartView.setClickable(false);
        lineChartView.setNeedDrawConnectYDataLine(true);
        lineChartView.setConnectLineColor(getResources().getColor(R.color.colorPrimary));
        lineChartView.setNeedBg(false);
        lineChartView.setDrawLineType(LineDrawType.Draw_Curve);
        lineChartView.setDefaultTextSize(24);
    }

    public final void loadDefaultData() {
        // Seven entries with count 0, one per emotion label, so the chart still gets one point per
        // label when there is nothing to show.
        List<ChartBean> chartBeans = new ArrayList<>();
        chartBeans.add(new ChartBean(0, "喜"));
        chartBeans.add(new ChartBean(0, "怒"));
        chartBeans.add(new ChartBean(0, "憎"));
        chartBeans.add(new ChartBean(0, "忧"));
        chartBeans.add(new ChartBean(0, "悲"));
        chartBeans.add(new ChartBean(0, "惧"));
        chartBeans.add(new ChartBean(0, "惊"));
        lineChartView.setData(chartBeans);
    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageWrap msgWrap) {
        // Only message "1" is handled; any other message leaves the chart as it is.
        if(msgWrap.message.equals("1")){
            List<ChartBean> chartBeans = new ArrayList<>();
            // With no parent fragment the list stays empty and the else branch draws the defaults.
            // The cast assumes the parent is a ReportFragment.
            if(getParentFragment()!=null){
                chartBeans = ((ReportFragment)getParentFragment()).getChartBeans();
            }
            // Example: a parent list of seven beans goes straight to setData, while an empty list
            // leads to the seven zero points instead. requestLayout asks for a new measure and
            // layout pass after the data change.
            if(chartBeans.size()>0){
                lineChartView.setData(chartBeans);
                lineChartView.requestLayout();
            }else{
                loadDefaultData();
            }
        }
    }
    @Override
    public void onReportSuccess(ReportBean bean) {
    }

    @Override
    public void onError(ApiException exception) {

    }
}
