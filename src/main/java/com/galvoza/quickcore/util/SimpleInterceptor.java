package com.galvoza.quickcore.util;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class SimpleInterceptor implements Interceptor {

    public static final String TAG = "QuickCore:Response>>";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Logs each response body under TAG; peekBody leaves the body unread, so the same response
        // still reaches Retrofit.
        Log.d(TAG, response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
