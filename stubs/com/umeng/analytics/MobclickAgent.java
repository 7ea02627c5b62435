/*
 * Stand-in for the analytics service's client (its SDK is not served): events are only logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        // Events are only logged and never sent, unlike the real SDK.
        Log.d("MobclickAgent", eventId);
    }
}
