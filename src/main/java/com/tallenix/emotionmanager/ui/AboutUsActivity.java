/*
 * Shows a screen with a fixed toolbar title and a version line that reads "V" followed by the
 * app's version name. The other base-activity hooks are left empty.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.base.ActivityComponent;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.common.App;
import com.tallenix.emotionmanager.common.BaseActivity;

/*****************************************************
 * 功能描述：关于我们
 *****************************************************
 */
public class AboutUsActivity extends BaseActivity {
    /**
     * Stays null until AboutUsActivity_ViewBinding assigns the R.id.tv_version view, and initView
     * dereferences it.
     */
    public TextView version;

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setToolbarTitle("关于我们");
        // For example, a version name of 1.2.0 is displayed as V1.2.0.
        version.setText("V" + App.getInstance().getVersionName());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }
}
