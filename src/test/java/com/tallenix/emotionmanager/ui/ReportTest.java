/*
 * Checks the report tab against punches seeded straight into the server: the monthly title, the
 * analysis and advice, the calendar marks and their colours, the line chart, and the radar chart
 * with its month switch. openReport seeds the punches before the activity exists, then waits until
 * the network and the main looper are quiet. The chart click helper waits for chartBeans to be
 * replaced, because each tab's answer arrives asynchronously.
 */
package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.emotion.app.util.SpUtils;
import com.haibin.calendarview.MonthView;
import com.tallenix.emotionmanager.AppTest;
import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.ChartBean;
import com.tallenix.emotionmanager.widget.RadarView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The monthly report tab and its calendar, line and radar charts.
 */
public class ReportTest extends AppTest {

    /**
     * Logs a new user in, seeds its punches (one in this month at least, if any), opens the report
     * tab and, with punches, waits for its first answer: the calendar marks.
     */
    public ReportFragment openReport(Object... punches) {
        String user = login();
        // Punches alternate an expression id and a LocalDate, so they are read in pairs, and each
        // punch is dated 9:00 on its day.
        for (int i = 0; i < punches.length; i += 2) {
            server.punch(user, (String) punches[i], ((LocalDate) punches[i + 1]).atTime(9, 0));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.reportBar.performClick();
        shadowOf(activity.getMainLooper()).idle();
        ReportFragment report = activity.reportFragment;
        if (punches.length > 0) {
            // The calendar's schemes stay null until the first answer has been applied.
            await(() -> report.calendarFragment.mCalendarView.monthView.schemes != null);
            // The tab's first load asks twice; let the second answer land before going on.
            OkHttpClient client = (OkHttpClient) app().repositoryStore.retrofit.callFactory();
            // Quiet means no call is running or queued in OkHttp's dispatcher and the main looper
            // has nothing pending.
            await(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0
                    && shadowOf(activity.getMainLooper()).isIdle());
        }
        return report;
    }

    /** Clicks a chart tab and waits until the answer for it has reached the report. */
    public void click(ReportFragment report, View button) {
        // The lists are compared by reference: each answer sets a new list, so even an equal
        // result counts as having arrived.
        List<ChartBean> before = report.chartBeans;
        button.performClick();
        await(() -> report.chartBeans != before);
    }

    public static List<Integer> counts(List<ChartBean> beans) {
        List<Integer> counts = new ArrayList<>();
        beans.forEach(bean -> counts.add(bean.getCott()));
        return counts;
    }

    @Test
    public void monthlyReportShowsTitleAnalysisAndAdvice() {
        LocalDate today = LocalDate.now();
        // There are three punches this month, two under 喜 (e1 and e2) and one under 怒 (e4), so 喜
        // leads with 2 and its advice is shown.
        ReportFragment report = openReport("e1", today, "e2", today, "e4", today.withDayOfMonth(1));
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月报告", report.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, report.rlAnalyze.getVisibility());
        assertEquals("本月共打卡3次，其中「喜」最多，有2次。", report.tvAnalyze.getText().toString());
        assertEquals(View.VISIBLE, report.rlSuggest.getVisibility());
        assertEquals("保持好心情，把快乐分享给身边的人吧。", report.tvSuggest.getText().toString());
    }

    @Test
    public void unknownClientOpensLogin() {
        login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.homeFragment.adapter.getData().size() > 0);
        // The server no longer knows the stored user when the report tab is opened.
        SpUtils.put(app(), "user_id", "nobody");
        // The report request then carries an id the server does not know, and its failure sends
        // the app back to login.
        activity.reportBar.performClick();
        await(activity::isFinishing);
        assertEquals(LoginActivity.class, next(activity));
    }

    @Test
    public void calendarMarksEachPunchedDayInItsEmotionColour() {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // e1, e4, e10 and e16 are the first expressions of 喜, 怒, 忧 and 惧, one on each day from the
        // 1st, so each day gets a different colour.
        ReportFragment report = openReport("e1", first, "e4", first.plusDays(1),
                "e10", first.plusDays(2), "e16", first.plusDays(3));
        click(report, report.rbCalendar);
        MonthView month = report.calendarFragment.mCalendarView.monthView;
        // Scheme keys are yyyyMMdd strings, and the TreeSet puts them in day order.
        String prefix = String.format("%04d%02d", first.getYear(), first.getMonthValue());
        assertEquals(List.of(prefix + "01", prefix + "02", prefix + "03", prefix + "04"),
                new ArrayList<>(new TreeSet<>(month.schemes.keySet())));
        List<Integer> colours = new ArrayList<>();
        // This canvas only records the colour of each circle, which gives the mark colours in the
        // order the month view draws them.
        month.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        assertEquals(List.of(colour(R.color.holo_pink), colour(R.color.holo_purple),
                colour(R.color.holo_orange), colour(R.color.holo_blue)), colours);
    }

    public int colour(int id) {
        return app().getResources().getColor(id);
    }

    @Test
    public void lineChartOfUserWithoutPunchesHasSevenZeroPointsAndHidesTexts() {
        // With no punches, openReport waits for nothing; the click helper then waits for the line
        // chart's answer.
        ReportFragment report = openReport();
        click(report, report.rbLine);
        LineChartFragment line = report.lineChartFragment;
        await(() -> line.lineChartView.points.size() == 7);
        assertTrue(line.isVisible());
        // All seven types still appear, in catalogue order, each with a count of zero.
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 0), counts(line.lineChartView.data));
        List<String> labels = new ArrayList<>();
        line.lineChartView.data.forEach(bean -> labels.add(bean.getType_name()));
        assertEquals(List.of("喜", "怒", "憎", "忧", "悲", "惧", "惊"), labels);
        assertEquals(View.GONE, report.rlAnalyze.getVisibility());
        assertEquals(View.GONE, report.rlSuggest.getVisibility());
    }

    @Test
    public void radarScalesToLargestCountAndSwitchCountsAllPunches() {
        LocalDate today = LocalDate.now();
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(1);
        // This month has e1 and e2 (喜) and e4 (怒). The 1st of last month has e5 and e6 (怒) and e7
        // (憎).
        ReportFragment report = openReport("e1", today, "e2", today, "e4", today,
                "e5", lastMonth, "e6", lastMonth, "e7", lastMonth);
        report.rbRadar.performClick();
        RadarFragment radar = report.radarFragment;
        // With the switch on, only this month counts: 喜 2 and 怒 1, so maxValue is 2.
        await(() -> counts(radar.radarView.data).equals(List.of(2, 1, 0, 0, 0, 0, 0)));
        assertTrue(radar.isVisible());
        assertEquals(7, radar.radarView.count);
        assertEquals(2f, radar.radarView.maxValue, 0f);
        // Unchecking the switch counts every punch, last month's included.
        report.switch1.setChecked(false);
        assertEquals(0, report.switchState);
        // Counting every punch gives 喜 2, 怒 1+2=3 and 憎 1, so the scale follows the new largest
        // count, 3.
        await(() -> counts(radar.radarView.data).equals(List.of(2, 3, 1, 0, 0, 0, 0)));
        assertEquals(3f, radar.radarView.maxValue, 0f);
    }

    @Test
    public void radarDrawsNoDataBeforeItHasEnough() {
        // Draws once with no data and once with a single bean; the test passes as long as neither
        // draw throws.
        RadarView radar = new RadarView(app());
        radar.layout(0, 0, 300, 300);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        radar.draw(canvas);
        radar.setData(List.of(new ChartBean(1, "喜")));
        radar.draw(canvas);
    }
}
