/*
 * Logs a user in with a phone number and an SMS code. Taps reach onClick through the binding
 * class. The send-code and login buttons both first check the phone through the injected
 * ChangePhonePresenter, and login also needs the agreement box checked. The presenter calls back
 * onCodeSent, which starts the countdown on the code button; onLoginSuccess, which saves the
 * user's id and nickname and moves to MainActivity; or onError. The presenter is attached in init
 * and detached in onDestroy.
 */
package com.tallenix.emotionmanager.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.ActivityComponent;
import app.presenter.ChangePhonePresenter;
import app.presenter.ChangePhoneView;
import com.emotion.app.util.SmsCountDown;
import com.emotion.app.util.SpUtils;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.bean.LoginBean;
import com.tallenix.emotionmanager.common.BaseActivity;
import com.galvoza.quickcore.util.ApiException;

import ext.toast.util.ToastUtil;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements ChangePhoneView {
    public EditText etPhone;
    public EditText etSms;
    public TextView tvSms;
    public CheckBox cbAgreement;
    @Inject
    public ChangePhonePresenter presenter;
    public SmsCountDown smsTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        presenter.attachView(this);
        // smsTimer is built here and used by onCodeSent and onDestroy, so both rely on init having
        // run first.
        smsTimer = new SmsCountDown(this, tvSms, 60000, 1000);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // The phone check runs before the agreement check. An invalid phone is reported
                // first, and the agreement warning appears only for a valid number.
                if (presenter.validatePhone(this, getPhone())) {
                    if (!cbAgreement.isChecked()) {
                        ToastUtil.showWarning(this, "请阅读并同意《用户隐私协议》").show();
                        return;
                    }
                    // Both values are trimmed, and an empty SMS code is not checked here.
                    presenter.login(getPhone(), getSmsCode());
                }
                break;
            case R.id.tv_sms:
                if (presenter.validatePhone(this, getPhone())) {
                    presenter.sendCode(getPhone());
                }
                break;
            case R.id.tv_in:
                // Opens the privacy agreement page in WebViewActivity, passing its address under
                // the key "url".
                Bundle bundle = new Bundle();
                bundle.putString("url","https://docs.example/privacyDeal.html");
                openActivity(WebViewActivity.class,bundle);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cancelled after detaching, so a running countdown stops with the activity.
        smsTimer.cancel();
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
    public void onLoginSuccess(LoginBean bean) {
        // With a null bean nothing is saved, but the user still moves to MainActivity. The
        // "user_name" key is the one MyFragment reads to show the name.
        if (bean != null) {
            SpUtils.put(this, "user_id", bean.getId());
            SpUtils.put(this, "user_name", bean.getNickname());
        }
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onCodeSent() {
        smsTimer.start();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    public String getSmsCode() {
        return etSms.getText().toString().trim();
    }

    @Override
    public void onError(ApiException exception) {
        // A toast appears only for a non-null exception with a non-empty message; otherwise the
        // error passes without notice.
        if (exception != null) {
            if (!TextUtils.isEmpty(exception.getMessage()))
                ToastUtil.showToast(this, exception.getMessage()).show();
        }
    }
}
