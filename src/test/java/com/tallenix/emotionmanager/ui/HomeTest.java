/*
 * Drives a logged-in MainActivity and its home tab: the expression grid loaded from the server,
 * the error view and its retry, sending an unknown user to login, the punch flow, and switching
 * tabs. Server answers arrive on other threads, so each test waits with await before it asserts.
 * Clicks go through LoginTest.click so that the main looper runs between them.
 */
package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.tallenix.emotionmanager.ui.LoginTest.click;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.emotion.app.util.SpUtils;
import com.galvoza.quickcore.util.ApiException;
import com.tallenix.emotionmanager.AppTest;
import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.EmotionBean;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The main tabs, today's expression grid and punching in.
 */
public class HomeTest extends AppTest {

    /**
     * login() must run before the activity is built, so that MainActivity finds a stored user when
     * it is created.
     */
    public MainActivity main() {
        login();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsGridOfCategoriesAndExpressions() {
        MainActivity activity = main();
        HomeFragment home = activity.homeFragment;
        await(() -> home.adapter.getData().size() > 0);
        assertEquals(4, ((GridLayoutManager) home.recyclerView.getLayoutManager()).getSpanCount());
        // The 28 items are 7 category headers plus 21 expressions. Each header is followed by its
        // three expressions, so with 4 columns every category starts a new row: position 0 is 喜
        // and position 4 is 怒.
        assertEquals(28, home.adapter.getData().size());
        assertEquals("喜", home.adapter.getItem(0).getExpressName());
        assertEquals("开心", home.adapter.getItem(1).getExpressName());
        assertEquals("怒", home.adapter.getItem(4).getExpressName());
        assertEquals("未打卡", home.tvHomeState.getText().toString());
    }

    @Test
    public void emptyListShowsErrorWhoseRetryReloads() {
        HomeFragment home = main().homeFragment;
        await(() -> home.adapter.getData().size() > 0);
        // A bean with an empty punchList is passed straight to onEmotionLoaded, which must switch
        // the fragment to its error view.
        EmotionBean empty = new EmotionBean();
        empty.punchList = new ArrayList<>();
        home.onEmotionLoaded(empty);
        assertEquals(View.VISIBLE, home.multipleStatusView.errorView.getVisibility());
        assertEquals(View.GONE, home.recyclerView.getVisibility());

        // Clicking the error view reloads from the server, whose catalogue is not empty, so the
        // grid becomes visible again.
        click(home.multipleStatusView.errorView);
        await(() -> home.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.multipleStatusView.errorView.getVisibility());
    }

    @Test
    public void failedFirstLoadShowsError() {
        login();
        // The server answers nothing while it is held, so the first load is still open.
        synchronized (server) {
            HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
            // onError is called while the first request is still held, so no success can replace
            // the error view before the assertion runs.
            home.onError(new ApiException("网络请求失败", 500));
            assertEquals(View.VISIBLE, home.multipleStatusView.errorView.getVisibility());
        }
    }

    @Test
    public void unknownUserIsSentToLogin() {
        app();
        // The server does not know this user id, so the main screen must finish and start
        // LoginActivity.
        SpUtils.put(app(), "user_id", "nobody");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity::isFinishing);
        assertEquals(LoginActivity.class, next(activity));
    }

    @Test
    public void punchNeedsAChoiceThenIsKept() {
        MainActivity activity = main();
        HomeFragment home = activity.homeFragment;
        // A view holder at position 2 exists only after the grid has been laid out, so its item
        // can then be clicked.
        await(() -> home.recyclerView.findViewHolderForAdapterPosition(2) != null);
        View punch = home.footerView.findViewById(R.id.btn_punch);
        click(punch);
        assertEquals("请选择您的心情状态", ShadowToast.getTextOfLatestToast());

        // Position 2 holds the second expression of the first category, whose id is e2.
        click(home.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(2, home.adapter.selectedPosition);
        assertEquals("e2", home.expressId);
        click(punch);
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("打卡成功", home.tvHomeState.getText().toString());
        // The punch date is stored under key_time, in the same form that getTodayDate returns.
        assertEquals(HomeFragment.getTodayDate(), SpUtils.get(activity, "key_time", ""));
        assertEquals(DynamicActivity.class, next(activity));
        // The server itself now reports that this client has punched today.
        assertTrue(api().getEmotion(app().getClientId()).blockingFirst().getData().isIsPinch());
    }

    @Test
    public void recreatedMainShowsEachTabOnce() {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The report tab is chosen before the recreation, so the test checks that the restored
        // activity reuses its three fragments instead of adding more, and that it shows the home
        // tab again.
        controller.get().reportBar.performClick();
        MainActivity activity = controller.recreate().get();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.homeFragment.isVisible() && activity.homeBar.isChecked());
    }

    @Test
    public void tabsShowOneFragmentAndBackAsksFirst() {
        MainActivity activity = main();
        assertTrue(activity.homeFragment.isVisible());
        activity.reportBar.performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.reportFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden() && activity.myFragment.isHidden());
        // The first back press shows exit_tips and must not finish the activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
