/*
 * Acts as a routing screen with no content of its own. During initData it opens the main screen
 * when the stored user_id preference is non-empty and the login screen otherwise. It then finishes
 * itself, so back navigation does not return to it.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.text.TextUtils;

import app.ui.base.ActivityComponent;
import com.emotion.app.util.SpUtils;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.common.BaseActivity;

/*****************************************************
 * 功能描述：启动页
 *****************************************************
 */
public class AdActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initData() {
        // With an empty default, a user_id key that was never stored counts the same as being
        // logged out.
        if (!TextUtils.isEmpty(SpUtils.get(this, "user_id", ""))) {
            openActivity(MainActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }
}
