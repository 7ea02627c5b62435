/*
 * Hosts three tab fragments in R.id.content and switches among them with three radio buttons.
 * initFragments adds all three once and shows only the first. After that, taps go from onClick to
 * selectTab, which checks the matching button through updateTabState and then swaps the visible
 * fragment through switchFragment. Fragments are hidden and shown rather than replaced, so each
 * keeps its state between tab changes. currentIndex starts at 0 and must always match the fragment
 * on screen, because switchFragment hides fragments[currentIndex] before showing the next one.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.ActivityComponent;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.common.BaseActivity;

public class MainActivity extends BaseActivity {
    public RadioButton homeBar;
    public RadioButton reportBar;
    public RadioButton myBar;
    public RadioGroup radioGroup;
    /**
     * Indexed 0, 1, 2 in the same order as the tab indices used by updateTabState and onClick.
     */
    public Fragment[] fragments;
    public int currentIndex; //记录当前页面
    public HomeFragment homeFragment = new HomeFragment();
    public ReportFragment reportFragment = new ReportFragment();
    public MyFragment myFragment = new MyFragment();

    /**
     * Set by onClick to the tapped tab's index before selectTab runs.
     */
    public int selectedIndex = 0;

    /**
     * Time of the last back press that showed the exit toast. It is 0 until the first press, so
     * the first press always shows the toast.
     */
    public long lastBackPressedTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initFragments();
    }

    /**
     * All three buttons are set explicitly, so exactly one is checked after each call with 0, 1 or
     * 2. Any other index changes nothing.
     */
    public final void updateTabState(int selected) {
        switch (selected) {
            case 0:
                homeBar.setChecked(true);
                reportBar.setChecked(false);
                myBar.setChecked(false);
                break;
            case 1:
                homeBar.setChecked(false);
                reportBar.setChecked(true);
                myBar.setChecked(false);
                break;
            case 2:
                homeBar.setChecked(false);
                reportBar.setChecked(false);
                myBar.setChecked(true);
                break;
        }
    }


    public void selectTab(int index) {
        updateTabState(index);
        switchFragment(index);
    }

    public final void switchFragment(int i) {
        // Selecting the current tab again skips the transaction. Example: with currentIndex 0 and
        // i 2, fragment 0 is hidden and fragment 2 shown. After initFragments, isAdded is already
        // true, so nothing is added again.
        if (currentIndex != i) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentIndex]); //隐藏上个Fragment
            if (!fragments[i].isAdded()) {
                trx.add(R.id.content, fragments[i]);
            }
            trx.show(fragments[i]).commit();
        }
        // Updated after the commit so the next call hides the fragment now on screen.
        currentIndex = i;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    /**
     * 初始化fragment
     */

    public final void initFragments() {
        // Home is checked to match the starting currentIndex of 0. The tabs keep no checked state
        // across a recreation, so it stays checked then too.
        radioGroup.setSaveFromParentEnabled(false);
        homeBar.setChecked(true);

        fragments = new Fragment[]{
                homeFragment,
                reportFragment,
                myFragment
        };
        // One transaction removes any restored fragments, adds the three new ones and leaves only
        // homeFragment visible, so a single commit goes from the old set to the new one.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // Fragments restored after a recreation are removed, so only these three are shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            trx.remove(restored);
        }
        trx.add(R.id.content, homeFragment);
        trx.add(R.id.content, reportFragment);
        trx.add(R.id.content, myFragment);
        // All three are hidden and then home is shown, which leaves home as the only visible
        // fragment.
        trx.hide(homeFragment);
        trx.hide(reportFragment);
        trx.hide(myFragment);
        trx.show(homeFragment);
        trx.commit();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToastMsg(String msg) {

    }


    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast and stores t. A press at t + 1500 finds 1500
        // ≤ 2000 and exits, while one at t + 2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
            Toast.makeText(MainActivity.this, R.string.exit_tips, Toast.LENGTH_SHORT).show();
            lastBackPressedTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            // super.onBackPressed finishes the activity, and System.exit then ends the whole
            // process.
            System.exit(0);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homeBar:
                selectedIndex = 0;
                break;
            case R.id.reportBar:
                selectedIndex = 1;
                break;
            case R.id.myBar:
                selectedIndex = 2;
                break;
        }
        selectTab(selectedIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
