/*
 * Wraps android.util.Log so that null messages are skipped and others are logged through
 * toString(). The verbose and error variants log nothing.
 */
package com.renrotro.guanjia.util;

import android.util.Log;

public class MyLog {
    public static void Logi(String TAG, Object msg) {
        if (msg != null)
            Log.i(TAG, msg.toString());
    }

    /**
     * can acts as a per-call switch, so callers can turn one log line off without removing it.
     */
    public static void Logi(String TAG, Object msg, boolean can) {
        if (can)
            if (msg != null)
                Log.i(TAG, msg.toString());
    }

    public static void Logd(String TAG, Object msg) {
        if (msg != null)
            Log.d(TAG, msg.toString());
    }

    // 不输出
    public static void Logv(String TAG, Object msg) {
    }

    public static void Logw(String TAG, Object msg) {
        if (msg != null)
            Log.w(TAG, msg.toString());
    }

    // 不输出
    public static void Loge(String TAG, Object msg) {
    }
}
