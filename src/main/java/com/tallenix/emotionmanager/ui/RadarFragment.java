/*
 * Shows seven emotion counts on a radar chart inside a parent ReportFragment, updated through
 * EventBus MessageWrap events. Like LineChartFragment, it registers when its view is created and
 * unregisters in onDestroyView. A message "0" resets the chart to seven zero-count entries. Any
 * other message takes the parent's chart beans, sets the chart's maximum to their largest count
 * and draws them.
 */
package com.tallenix.emotionmanager.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.ChartBean;
import com.tallenix.emotionmanager.bean.MessageWrap;
import com.tallenix.emotionmanager.widget.RadarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadarFragment extends BaseFragment {
    public RadarView radarView;
    /**
     * Shared by initData and onEventBus. initData appends to it, so it has to be empty first,
     * which onEventBus ensures by clearing it.
     */
    public List<ChartBean> chartData = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_radar, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void initData() {
        chartData.add(new ChartBean(0, "喜"));
        chartData.add(new ChartBean(0, "怒"));
        chartData.add(new ChartBean(0, "忧"));
        chartData.add(new ChartBean(0, "憎"));
        chartData.add(new ChartBean(0, "悲"));
        chartData.add(new ChartBean(0, "惧"));
        chartData.add(new ChartBean(0, "惊"));
        // setCount gets the list size, seven here, before setData.
        radarView.setCount(chartData.size());
        radarView.setData(chartData);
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
        // Cleared first, so the initData calls below append seven entries to an empty list instead
        // of adding to earlier ones.
        chartData.clear();
        if (msgWrap.message.equals("0")) {
            initData();
        } else {
            if (getParentFragment() != null) {
                chartData = ((ReportFragment) getParentFragment()).getChartBeans();
                // An empty parent list leaves the chart as last drawn.
                if (chartData.size() > 0) {
                    // Example: counts 3, 7 and 5 give max 7. If every count is 0, max stays 0, and
                    // because the search starts at 0, a negative count never lowers it.
                    int max = 0;
                    for (ChartBean chartBean : chartData) {
                        if (chartBean.getCott() >= max) {
                            max = chartBean.getCott();
                        }
                    }
                    radarView.setMaxValue(max);
                    radarView.setCount(chartData.size());
                    radarView.setData(chartData);
                }
            } else {
                initData();
            }
        }
    }
}
