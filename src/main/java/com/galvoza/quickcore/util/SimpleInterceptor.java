package com.galvoza.quickcore.util;

import android.util.Log;

import h.c0;
import h.u;

import java.io.IOException;

public class SimpleInterceptor implements u {

    public static final String TAG = "QuickCore:Response>>";

    @Override
    public c0 intercept(u.a_2 chain) throws IOException {
        c0 response = chain.a(chain.b());
        // Logs each response under TAG, then returns that same response object.
        Log.d(TAG, response.j().o());
        return response;
    }
}
