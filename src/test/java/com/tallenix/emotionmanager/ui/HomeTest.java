package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tallenix.emotionmanager.AppTest;
import com.tallenix.emotionmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * J5, J6 and J7: the main tabs, today's expression grid and punching in.
 */
public class HomeTest extends AppTest {

    public MainActivity main() {
        login();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsGridOfCategoriesAndExpressions() {
        MainActivity activity = main();
        HomeFragment home = activity.homeFragment;
        await(() -> home.adapter.data.size() > 0);
        assertEquals(4, ((GridLayoutManager) home.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(28, home.adapter.data.size());
        assertEquals("喜", home.adapter.j(0).getExpressName());
        assertEquals("开心", home.adapter.j(1).getExpressName());
        assertEquals("怒", home.adapter.j(4).getExpressName());
        assertEquals("未打卡", home.tvHomeState.getText().toString());
    }

    @Test
    public void tabsShowOneFragmentAndBackAsksFirst() {
        MainActivity activity = main();
        assertTrue(activity.homeFragment.isVisible());
        activity.reportBar.performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.reportFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden() && activity.myFragment.isHidden());
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
