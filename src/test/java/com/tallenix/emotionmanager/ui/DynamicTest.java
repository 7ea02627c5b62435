/*
 * Drives DynamicActivity against the shared server to check the history counts, its page of 20
 * days, loading more and refreshing. Each test logs in a new user, creates punches on the server,
 * opens the activity and uses AppTest.await until the list holds the expected number of rows. days
 * counts only rows of itemType 0, so the number of days loaded can be checked apart from the punch
 * rows under each day.
 */
package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.emotion.app.util.SpUtils;
import com.tallenix.emotionmanager.AppTest;
import com.tallenix.emotionmanager.bean.DynamicMultiBean;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The history page, its counts and its paging.
 */
public class DynamicTest extends AppTest {

    public DynamicActivity open() {
        return Robolectric.buildActivity(DynamicActivity.class).setup().get();
    }

    public static long days(DynamicActivity activity) {
        // Only rows of itemType 0 are counted, one per day, so punch rows under a day do not
        // change the total.
        return activity.dynamicList.stream().filter(row -> row.itemType == 0).count();
    }

    @Test
    public void historyPagesThroughTheRecords() {
        String user = login();
        // 25 days in a row, today with two punches: 20 days on page 1, 5 on page 2.
        for (int i = 0; i < 25; i++) {
            // Each of the 25 punches is on its own day at 9:00, ending with today.
            server.punch(user, "e1", LocalDate.now().minusDays(i).atTime(9, 0));
        }
        server.punch(user, "e5", LocalDate.now().atTime(10, 0));
        DynamicActivity activity = open();
        await(() -> days(activity) == 20);
        // 25 days in a row and 25 distinct days, but 26 punches in total because today has the
        // extra 10:00 punch.
        assertEquals("25", activity.tvSeriesCount.getText().toString());
        assertEquals("25", activity.tvDaysCount.getText().toString());
        assertEquals("26", activity.tvTotalCount.getText().toString());
        assertEquals(activity.headerView, activity.adapter.getHeaderLayout().getChildAt(0));
        DynamicMultiBean first = activity.dynamicList.get(0);
        assertEquals(LocalDate.now().toString(), first.time);
        assertEquals("恼火", activity.dynamicList.get(1).item.express_name);
        // Rows 1 and 2 are today's two punches under the day row; only the first of them has show
        // set.
        assertTrue(activity.dynamicList.get(1).item.show);
        assertFalse(activity.dynamicList.get(2).item.show);
        assertTrue(activity.refreshLayout.enableLoadMore);

        activity.refreshLayout.autoLoadMore();
        await(() -> days(activity) == 25);
        // The second page brought only 5 days, fewer than a full page, so loading more is switched
        // off and the load has ended.
        assertFalse(activity.refreshLayout.enableLoadMore);
        assertFalse(activity.refreshLayout.loadingMore);

        activity.refreshLayout.autoRefresh();
        await(() -> days(activity) == 20);
        // A refresh starts over from page 1 with 20 days and turns loading more back on.
        assertEquals(1, activity.page);
        assertTrue(activity.refreshLayout.enableLoadMore);
    }

    @Test
    public void failedLoadMoreStopsAndAsksForTheSamePageAgain() {
        String user = login();
        for (int i = 0; i < 25; i++) {
            server.punch(user, "e1", LocalDate.now().minusDays(i).atTime(9, 0));
        }
        DynamicActivity activity = open();
        await(() -> days(activity) == 20);
        // Switching to an id the server has no user for makes the next page request fail.
        SpUtils.put(app(), "user_id", "nobody");
        activity.refreshLayout.autoLoadMore();
        await(() -> !activity.refreshLayout.loadingMore);
        // The failed load must leave the page at 1 so the next load asks for page 2 again.
        assertEquals(1, activity.page);
        SpUtils.put(app(), "user_id", user);
        activity.refreshLayout.autoLoadMore();
        // With the real id back, the same page-2 request brings the remaining 5 days.
        await(() -> days(activity) == 25);
    }

    @Test
    public void noRecordsShowOneEmptyRow() {
        login();
        DynamicActivity activity = open();
        await(() -> activity.dynamicList.size() == 1);
        // With no records the list holds a single placeholder row of itemType 2 with a fixed text.
        assertEquals(2, activity.dynamicList.get(0).itemType);
        assertEquals("暂无内容", activity.dynamicList.get(0).text);
    }
}
