/*
 * Opens the My tab of a logged-in MainActivity and follows its rows: logout, the two policy pages,
 * the nickname and phone forms of ChangePhoneActivity, and the about screen. myTab keeps the
 * activity in a field so that open can read the intent the tab started and build that screen from
 * it. Each change made on the server is then checked through SpUtils or a direct api call.
 */
package com.tallenix.emotionmanager.ui;

import static com.tallenix.emotionmanager.ui.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.emotion.app.util.SpUtils;
import com.tallenix.emotionmanager.AppTest;
import com.tallenix.emotionmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The My tab: profile, logout, nickname, phone, about, and its agreement pages.
 */
public class MyTest extends AppTest {

    /**
     * Set by myTab; open and the tests read it only after that call.
     */
    public MainActivity activity;

    public MyFragment myTab() {
        login();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.myBar);
        // Idling lets the tab switch take effect, so myFragment has a view whose rows can be
        // clicked.
        shadowOf(activity.getMainLooper()).idle();
        return activity.myFragment;
    }

    /**
     * Clicks a row of the My tab and opens the screen that it starts.
     */
    public <T extends Activity> T open(int id, Class<T> screen) {
        click(myTab().getView().findViewById(id));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails early if the row starts a screen other than the one expected.
        assertEquals(screen, classOf(intent));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void profileShowsNameAndLogoutClearsIt() {
        MyFragment my = myTab();
        assertEquals(SpUtils.get(activity, "user_name", ""), my.tvName.getText().toString());
        click(my.btnExit);
        assertEquals("", SpUtils.get(activity, "user_id", ""));
        assertEquals(LoginActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPagesOpenTheirUrls() {
        WebViewActivity privacy = open(R.id.tv_privacy, WebViewActivity.class);
        assertTrue(shadowOf(privacy.webView).getLastLoadedUrl().endsWith("privacyDeal.html"));
        WebViewActivity agreement = open(R.id.tv_introduce, WebViewActivity.class);
        assertTrue(shadowOf(agreement.webView).getLastLoadedUrl().contains("userDeal.html"));
    }

    @Test
    public void nicknameIsChangedOnTheServer() {
        // The nickname row opens the same ChangePhoneActivity, and its title shows which form is
        // showing.
        ChangePhoneActivity change = open(R.id.tv_change, ChangePhoneActivity.class);
        assertEquals("修改昵称", change.tvTitle.getText().toString());
        change.etName.setText("小明");
        click(change.findViewById(R.id.tv_submit));
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", SpUtils.get(change, "user_name", ""));
    }

    @Test
    public void phoneChangeNeedsPhoneAndCodeThenMovesTheUser() {
        ChangePhoneActivity change = open(R.id.tv_reset, ChangePhoneActivity.class);
        String userId = SpUtils.get(change, "user_id", "");
        // The empty fields are checked in order: the phone first, then the code, each with its own
        // toast.
        click(change.findViewById(R.id.tv_submit));
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        String phone = newPhone();
        change.etPhone.setText(phone);
        click(change.findViewById(R.id.tv_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The code is requested from the activity's own button, so the server's pending code
        // belongs to the new phone.
        click(change.tvSms);
        await(() -> "60s".equals(change.tvSms.getText().toString()));
        change.etSms.setText(server.sms.lastCode(phone));
        click(change.findViewById(R.id.tv_submit));
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Logging in with the new phone reaches the same user.
        api().sendCode(phone).blockingFirst();
        // The id must equal the one stored before the change, which shows that the existing user
        // moved to the new phone and no new user was made.
        assertEquals(userId, api().login(phone, server.sms.lastCode(phone)).blockingFirst().getData().getId());
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutUsActivity about = open(R.id.tv_check, AboutUsActivity.class);
        assertEquals("V1.0.0", about.version.getText().toString());
    }
}
