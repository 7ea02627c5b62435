/*
 * Lets the user change either the phone number or the nickname, chosen by the int "type" extra.
 * Type 0 shows the phone layout and creates a 60-second SMS countdown; type 1 shows the nickname
 * layout. Clicks go through onClick to the injected LoginPresenter. The presenter answers through
 * the LoginView callbacks onCodeSent, onChangeSuccess and onError. The presenter is attached in
 * initView and detached in onDestroy, where any countdown is also cancelled.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ActivityComponent;
import app.presenter.LoginPresenter;
import app.presenter.LoginView;
import com.emotion.app.util.SmsCountDown;
import com.emotion.app.util.SpUtils;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.LoginBean;
import com.tallenix.emotionmanager.common.BaseActivity;
import com.galvoza.quickcore.util.ApiException;

import ext.toast.util.ToastUtil;

/**
 * 修改手机号码与昵称
 */
public class ChangePhoneActivity extends BaseActivity implements LoginView {
    public EditText etPhone;//手机号码
    public EditText etSms;//验证码
    public TextView tvSms;//验证码按钮
    public TextView tvTitle;//标题
    public EditText etName;//昵称输入框
    public LinearLayout changeName;//修改昵称布局
    public LinearLayout changPhone;//修改手机号布局

    /**
     * Supplied through inject(ActivityComponent). initView dereferences it, so injection has to
     * happen before initView runs.
     */
    public LoginPresenter presenter;

    /**
     * Created only in phone mode, so it stays null in nickname mode. onDestroy checks for null
     * before cancelling it.
     */
    public SmsCountDown countDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        tvTitle.setTextColor(getResources().getColor(R.color.title_text));
        if (getIntent().getIntExtra("type", 0) == 0) {
            changPhone.setVisibility(View.VISIBLE);
            changeName.setVisibility(View.GONE);
            tvTitle.setText("修改手机号码");
            // 60000 ms in total with 1000 ms ticks gives 60 one-second steps shown on the tvSms
            // button.
            countDown = new SmsCountDown(this, tvSms, 60000, 1000);
        } else if (getIntent().getIntExtra("type", 1) == 1) {
            tvTitle.setText("修改昵称");
            changPhone.setVisibility(View.GONE);
            changeName.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initListener() {

    }

    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    public String getSmsCode() {
        return etSms.getText().toString().trim();
    }

    public String getNewName() {
        return etName.getText().toString().trim();
    }

    @Override
    public void onCodeSent() {
        // Runs only after the presenter reports the code as sent, which can only be triggered from
        // the tv_sms button shown in phone mode, where countDown exists.
        countDown.start();
    }

    @Override
    public void onChangeSuccess(LoginBean bean) {
        // Overwrites the stored id and nickname with the returned values. AdActivity's check reads
        // user_id at the next launch.
        SpUtils.put(this, "user_id", bean.getId());
        SpUtils.put(this, "user_name", bean.getNickname());
        ToastUtil.showToast(this, "修改成功").show();
    }

    @Override
    public void showToastMsg(String msg) {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Handles the back icon, the SMS button and the submit button, all wired by
     * ChangePhoneActivity_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sms:
                // Sends the trimmed phone text. A successful send returns through onCodeSent,
                // which starts the countdown.
                presenter.sendCode(getPhone());
                break;
            case R.id.tv_submit:
                // Phone mode needs both a non-empty phone and a non-empty code before changePhone is
                // called.
                if (getIntent().getIntExtra("type", 0) == 0) {
                    if (TextUtils.isEmpty(getPhone())) {
                        ToastUtil.showWarning(this, "请输入电话号码").show();
                        return;
                    }
                    if (TextUtils.isEmpty(getSmsCode())) {
                        ToastUtil.showWarning(this, "请输入验证码").show();
                        return;
                    }
                    presenter.changePhone(getPhone(), getSmsCode());
                } else if (getIntent().getIntExtra("type", 0) == 1) {
                    // Nickname mode passes the trimmed name with no local emptiness check, unlike
                    // phone mode.
                    presenter.changeNickname(getNewName());
                }
                break;
        }
    }

    @Override
    public void onError(ApiException e) {
        // An error with a null message produces no toast.
        if (e.getMessage() != null) {
            ToastUtil.showToast(this, e.getMessage()).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Stops the countdown started in onCodeSent once the screen is destroyed.
        if (countDown != null) countDown.cancel();
    }
}
