/*
 * Base for the app tests that talk to a local EmotionServer started on the base_url of the app's
 * resources. app starts that server once for the whole run and keeps it in a static field, so
 * every subclass and test shares it. login signs up a new phone number through ApiService, reads
 * the SMS code the server recorded, and writes the user id and name into SpUtils the way the app
 * does, so screens opened afterwards act for that user. await runs the main looper between checks,
 * which is where pack delivers its answers.
 */
package com.tallenix.emotionmanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.api.ApiService;

import backend.EmotionServer;

import com.emotion.app.util.SpUtils;
import com.tallenix.emotionmanager.bean.LoginBean;
import com.tallenix.emotionmanager.common.App;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shared by the job tests: one server stand-in on the app's base_url, a way to wait for answers
 * that arrive on the main thread, and a logged-in user of one's own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static EmotionServer server;
    /**
     * Each newPhone call takes the next number, so no two logins in one run share a user.
     */
    public static final AtomicInteger PHONES = new AtomicInteger(1000);

    public App app() {
        App app = App.getInstance();
        // Starts the server lazily on first use and never stops it, so later tests find it already
        // running.
        if (server == null) {
            try {
                server = EmotionServer.start(app.getString(R.string.base_url));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return app;
    }

    /**
     * Runs the main looper until the condition holds, as answers come back from the server.
     */
    public static void await(BooleanSupplier condition) {
        // Gives up after about 10 seconds with a timed-out assertion failure instead of hanging
        // the run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Answers are posted to the main looper, so it has to be run before each check or the
            // condition would never change.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String newPhone() {
        // The first call gives "13900001001", an 11-digit number.
        return "1390000" + PHONES.incrementAndGet();
    }

    public ApiService api() {
        return app().repositoryStore.getRetrofitService(ApiService.class);
    }

    /**
     * Logs a new user in on the server and stores it as the app does; returns its id.
     */
    public String login() {
        String phone = newPhone();
        api().sendCode(phone).blockingFirst();
        // The SMS code is read back from the server's record for this phone, so login needs the
        // sendCode call above.
        LoginBean bean = api().login(phone, server.sms.lastCode(phone)).blockingFirst().getData();
        SpUtils.put(app(), "user_id", bean.getId());
        SpUtils.put(app(), "user_name", bean.getNickname());
        return bean.getId();
    }

    public static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives null when no activity was started or the intent has no explicit component;
        // otherwise the started activity's class.
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    public static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
