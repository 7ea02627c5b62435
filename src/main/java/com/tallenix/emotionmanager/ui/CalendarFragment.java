/*
 * Shows a calendar whose days are marked from the parent report fragment's chart data. The
 * fragment subscribes to the default EventBus when its view is created and unsubscribes in
 * onDestroyView. A MessageWrap whose message is "0" triggers a rebuild. Each ChartBean that has a
 * create_time becomes a marked Calendar day through createSchemeDate, and these days are collected
 * in a map keyed by their string form. The map is then handed to the calendar view.
 */
package com.tallenix.emotionmanager.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.ActivityComponent;
import app.ui.base.BaseFragment;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.ChartBean;
import com.tallenix.emotionmanager.bean.MessageWrap;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*****************************************************
 * 功能描述：日历
 *****************************************************
 */
public class CalendarFragment extends BaseFragment {
    /**
     * Bound by CalendarFragment_ViewBinding from R.id.calendar_view.
     */
    public CalendarView mCalendarView;
    @Override
    public void initData() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // 注册事件订阅
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消事件订阅
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the calendar view can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageWrap message) {
        if (message.message.equals("0")) {
            mCalendarView.getCurYear();
            mCalendarView.getCurMonth();

            Map<String, Calendar> map = new HashMap<>();
            List<ChartBean> list = new ArrayList<>();
            // The parent must be a ReportFragment, because the cast requires it. A fragment with
            // no parent ignores the event.
            if (getParentFragment() != null) {
                list = ((ReportFragment) getParentFragment()).getChartBeans();
                if (list != null && list.size() > 0) {
                    for (ChartBean bean : list) {
                        if (!TextUtils.isEmpty(bean.getCreate_time())) {
                            // create_time is split on "-", and its first three parts become year,
                            // month and day. Fewer than three parts, or a non-numeric part, makes
                            // this line throw.
                            String[] date = bean.getCreate_time().split("-");
                            Calendar localDate = createSchemeDate(Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2]), bean.getEmotion_pow(), bean.getType_name());
                            // Keys come from Calendar.toString(). When two beans give the same
                            // key, the later bean in the list overwrites the earlier mark.
                            map.put(localDate.toString(), localDate);
                        }
                    }
                }
                // An empty map leaves the calendar's existing marks untouched, because
                // setSchemeDate is not called.
                if (map.size() > 0) {
                    mCalendarView.setSchemeDate(map);
                }
            }
        }
    }
    /**
     * emotionPow "-1", "1", "0" and "2" select the purple, blue, orange and pink scheme colours.
     * Any other value leaves the colour unset. typeName becomes the scheme text. A null emotionPow
     * throws at the first equals.
     */
    public final Calendar createSchemeDate(int year, int month, int day, String emotionPow, String typeName) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // 按情绪值设置标记颜色
        if (emotionPow.equals("-1")) {
            calendar.setSchemeColor(getResources().getColor(R.color.holo_purple));
        } else if (emotionPow.equals("1")) {
            calendar.setSchemeColor(getResources().getColor(R.color.holo_blue));
        } else if (emotionPow.equals("0")) {
            calendar.setSchemeColor(getResources().getColor(R.color.holo_orange));
        } else if (emotionPow.equals("2")) {
            calendar.setSchemeColor(getResources().getColor(R.color.holo_pink));
        }
        calendar.setScheme(typeName);
        return calendar;
    }
}
