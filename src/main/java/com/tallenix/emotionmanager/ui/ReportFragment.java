/*
 * Shows a monthly report with three chart tabs (calendar, line and radar), each a child fragment
 * stacked in one frame, plus optional analysis and advice text. initData attaches the presenter,
 * adds all three children and shows only the calendar. Each tab click or switch toggle updates
 * chartType or switchState and asks the presenter for reports with both values. On success the
 * list replaces chartBeans, the chart type is logged to Umeng and posted on EventBus as a string,
 * and the two text blocks appear only when their text is non-empty. switchTab then makes the
 * chosen child the visible one.
 */
package com.tallenix.emotionmanager.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;
import app.presenter.ReportPresenter;
import app.presenter.ReportView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.ChartBean;
import com.tallenix.emotionmanager.bean.MessageWrap;
import com.tallenix.emotionmanager.bean.ReportBean;
import com.galvoza.quickcore.util.ApiException;
import com.umeng.analytics.MobclickAgent;

import ext.toast.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Des ：报告
 */
public class ReportFragment extends BaseFragment implements ReportView {

    @BindView(R.id.layout_frame)
    public FrameLayout layoutFrame;
    @BindView(R.id.rb_calendar)
    public RadioButton rbCalendar;
    @BindView(R.id.rb_line)
    public RadioButton rbLine;
    @BindView(R.id.rb_radar)
    public RadioButton rbRadar;
    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.tv_analyze)
    public TextView tvAnalyze;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_suggest)
    public LinearLayout rlSuggest;
    @BindView(R.id.rl_analyze)
    public LinearLayout rlAnalyze;
    @BindView(R.id.switch1)
    public Switch switch1;

    @Inject
    public ReportPresenter presenter;
    /**
     * All three children exist as soon as the fragment does; initData adds them to the frame.
     */
    public CalendarFragment calendarFragment = new CalendarFragment();
    public LineChartFragment lineChartFragment = new LineChartFragment();
    public RadarFragment radarFragment = new RadarFragment();
    /**
     * Order must match tabIndex and chartType: 0 calendar, 1 line, 2 radar.
     */
    public Fragment[] fragments;
    /**
     * Index of the visible child; it starts at 0, matching the calendar that initData shows.
     */
    public int currentIndex;
    public int tabIndex = 0;
    /**
     * First argument to loadReports; the switch listener stores 1 when checked and 0 otherwise,
     * and it starts at 1.
     */
    public int switchState = 1;
    /**
     * Second argument to loadReports; it also picks which Umeng event and EventBus message
     * onReportSuccess sends.
     */
    public int chartType = 0;
    /**
     * Replaced by reference with the report's own list on each non-empty response.
     */
    public List<ChartBean> chartBeans = new ArrayList<>();


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_report, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        presenter.attachView(this);
        rbCalendar.setChecked(true);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into 1 in the title.
        tvTitle.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月报告");
        // The chart switch applies only to the line and radar tabs; INVISIBLE keeps its space in
        // the layout.
        switch1.setVisibility(View.INVISIBLE);
        // All three are added, all hidden, then the calendar shown in one transaction, so later
        // tab changes only need hide and show.
        fragments = new Fragment[]{calendarFragment, lineChartFragment, radarFragment};
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.layout_frame, calendarFragment);
        transaction.add(R.id.layout_frame, lineChartFragment);
        transaction.add(R.id.layout_frame, radarFragment);
        transaction.hide(calendarFragment);
        transaction.hide(lineChartFragment);
        transaction.hide(radarFragment);
        transaction.show(calendarFragment);
        transaction.commit();

        // Any toggle refetches right away, keeping the current chartType.
        switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchState = 1;
            } else {
                switchState = 0;
            }
            loadData();
        });


    }


    @Override
    public void loadData() {
        super.loadData();
        presenter.loadReports(getSwitchState(), getChartType());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Each lazy load fetches with whatever switchState and chartType hold at that moment.
        loadData();
    }

    public List<ChartBean> getChartBeans() {
        return chartBeans;
    }

    public int getSwitchState() {
        return switchState;
    }

    public int getChartType() {
        return chartType;
    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void onError(ApiException apiException) {
        // Nothing happens when the exception is null or the fragment has no activity.
        if (null != apiException && null != getActivity()) {
            // Error code 4 opens LoginActivity and finishes the host activity instead of showing a
            // toast.
            if (apiException.getCode() == 4) {
                openActivity(LoginActivity.class);
                getActivity().finish();
            } else {
                // A toast appears only when the exception carries a message.
                if (apiException.getMessage() != null) {
                    ToastUtil.showToast(getActivity(), apiException.getMessage()).show();
                }
            }
        }
    }


    @Override
    public void onReportSuccess(ReportBean reportBean) {
        // A null bean, a null list or an empty list leaves the old chartBeans and text untouched.
        if (reportBean != null && reportBean.getList() != null && reportBean.getList().size() > 0) {
            chartBeans.clear();
            chartBeans = reportBean.getList();
            // 按当前图表类型统计并发送事件
            if (chartType == 0) {
                MobclickAgent.onEvent(activity, "Calendar");
                // The message carries chartType as text; a chartType outside 0 to 2 logs and posts
                // nothing.
                EventBus.getDefault().post(new MessageWrap("0"));
            } else if (chartType == 1) {
                MobclickAgent.onEvent(activity, "LineChart");
                EventBus.getDefault().post(new MessageWrap("1"));
            } else if (chartType == 2) {
                MobclickAgent.onEvent(activity, "Radar");
                EventBus.getDefault().post(new MessageWrap("2"));
            }
            //报告


            if (reportBean.getAnalysisReport() != null) {
                // Analysis and advice are shown separately, each only when its text is non-empty.
                if (TextUtils.isEmpty(reportBean.getAnalysisReport().getType_analysis())) {
                    rlAnalyze.setVisibility(View.GONE);
                } else {
                    rlAnalyze.setVisibility(View.VISIBLE);
                    tvAnalyze.setText(reportBean.getAnalysisReport().getType_analysis());
                }

                if (TextUtils.isEmpty(reportBean.getAnalysisReport().getType_advise())) {
                    rlSuggest.setVisibility(View.GONE);
                } else {
                    rlSuggest.setVisibility(View.VISIBLE);
                    tvSuggest.setText(reportBean.getAnalysisReport().getType_advise());
                }
            } else {
                // With no analysis report at all, both blocks are hidden.
                rlSuggest.setVisibility(View.GONE);
                rlAnalyze.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.rb_calendar, R.id.rb_line, R.id.rb_radar})
    public void onClick(View view) {
        // Each case sets the state, checks one radio button and clears the other two, then
        // reloads; switchTab runs after the switch. An unmatched id keeps the last tabIndex, so
        // switchTab does nothing.
        switch (view.getId()) {
            case R.id.rb_calendar:
                switch1.setVisibility(View.INVISIBLE);
                tabIndex = 0;
                chartType = 0;
                rbCalendar.setChecked(true);
                rbLine.setChecked(false);
                rbRadar.setChecked(false);
                loadData();
                break;
            case R.id.rb_line:
                switch1.setVisibility(View.VISIBLE);
                tabIndex = 1;
                chartType = 1;
                rbCalendar.setChecked(false);
                rbLine.setChecked(true);
                rbRadar.setChecked(false);
                loadData();
                break;
            case R.id.rb_radar:
                switch1.setVisibility(View.VISIBLE);
                tabIndex = 2;
                chartType = 2;
                rbCalendar.setChecked(false);
                rbLine.setChecked(false);
                rbRadar.setChecked(true);
                loadData();
                break;

        }

        switchTab(tabIndex);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches here so the presenter stops holding this view once the fragment is destroyed.
        presenter.detachView();
    }

    /**
     * For example, going from 0 to 2 hides the calendar and shows the radar in one transaction.
     * The same index makes no transaction. The add branch runs only for a child not yet added, and
     * initData has already added all three.
     */
    public final void switchTab(int tabIndex) {
        if (currentIndex != tabIndex) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(fragments[currentIndex]);
            if (!fragments[tabIndex].isAdded()) {
                transaction.add(R.id.container, fragments[tabIndex]);
            }
            transaction.show(fragments[tabIndex]);
            transaction.commit();
        }
        // Updated even when no transaction was made.
        currentIndex = tabIndex;
    }


}
