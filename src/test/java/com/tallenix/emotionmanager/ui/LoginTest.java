/*
 * Drives LoginActivity through the SMS code request, the login with its agreement and code checks,
 * and the agreement link into WebViewActivity. Requests go to the test server, whose sms gateway
 * returns the code it sent so the test can type it in. The static click helper here is shared by
 * the other UI tests.
 */
package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.emotion.app.util.SpUtils;
import com.tallenix.emotionmanager.AppTest;
import com.tallenix.emotionmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The SMS code, the login and the agreement page.
 */
public class LoginTest extends AppTest {

    public LoginActivity open() {
        app();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Clicks as a user does: the debounced click listeners take one click per main-loop turn.
     */
    public static void click(View view) {
        view.performClick();
        // Without this idle, a second click in the same test would be dropped, and UI updates that
        // were posted would not be visible yet.
        shadowOf(view.getContext().getMainLooper()).idle();
    }

    @Test
    public void smsCodeNeedsPhoneThenCountsDown() {
        LoginActivity activity = open();
        // With the phone field empty, the request is refused with a toast and the button text
        // stays unchanged.
        click(activity.tvSms);
        assertEquals(activity.getString(R.string.phone_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", activity.tvSms.getText().toString());

        String phone = newPhone();
        activity.etPhone.setText(phone);
        click(activity.tvSms);
        // The 60s countdown appears only after the server's answer reaches the activity, so the
        // test waits instead of asserting at once.
        await(() -> "60s".equals(activity.tvSms.getText().toString()));
        assertFalse(activity.tvSms.isEnabled());
        assertNotNull(server.sms.lastCode(phone));
    }

    @Test
    public void loginNeedsAgreementAndTheRightCode() {
        LoginActivity activity = open();
        String phone = newPhone();
        activity.etPhone.setText(phone);
        // The agreement box starts unchecked, so this login is refused with the agreement toast.
        click(activity.findViewById(R.id.bt_login));
        assertEquals("请阅读并同意《用户隐私协议》", ShadowToast.getTextOfLatestToast());

        activity.cbAgreement.setChecked(true);
        // Requesting a code directly gives the server a pending code for this phone, and "wrong"
        // does not match it.
        api().sendCode(phone).blockingFirst();
        activity.etSms.setText("wrong");
        click(activity.findViewById(R.id.bt_login));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A null from next means no activity was started after the failed login.
        assertNull(next(activity));

        activity.etSms.setText(server.sms.lastCode(phone));
        click(activity.findViewById(R.id.bt_login));
        await(activity::isFinishing);
        assertEquals(MainActivity.class, next(activity));
        assertFalse(SpUtils.get(activity, "user_id", "").isEmpty());
        // A new user is named 用户 followed by the last four digits of the phone number.
        assertEquals("用户" + phone.substring(phone.length() - 4), SpUtils.get(activity, "user_name", ""));
    }

    @Test
    public void agreementPageLoadsItsUrl() {
        LoginActivity activity = open();
        click(activity.findViewById(R.id.tv_in));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The web screen is built from the exact intent that LoginActivity started, and it must
        // load the url extra that this intent carries.
        assertEquals(intent.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());

        WebChromeClient chrome = shadowOf(web.webView).getWebChromeClient();
        chrome.onReceivedTitle(web.webView, "隐私协议");
        assertEquals("隐私协议", web.tvTitle.getText().toString());
        chrome.onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());
    }
}
