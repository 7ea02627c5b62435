/*
 * Starts whichever activity the package's launch intent names and checks where it routes: to
 * LoginActivity with no stored user, and to MainActivity when user_id is set.
 */
package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.emotion.app.util.SpUtils;
import com.tallenix.emotionmanager.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher activity of the manifest routes on the stored user_id and finishes.
 */
public class LaunchTest extends AppTest {

    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // classOf resolves the launch intent's component, so the launcher class is not written
        // into the test. The activity must finish as soon as it has routed.
        Activity activity = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup().get();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void launcherOpensLoginWithoutUser() {
        Class<?> reached = next(launch());
        System.out.println("Launcher reached: " + reached.getSimpleName());
        assertEquals(LoginActivity.class, reached);
    }

    @Test
    public void launcherOpensMainForStoredUser() {
        SpUtils.put(app(), "user_id", "u1");
        assertEquals(MainActivity.class, next(launch()));
    }
}
