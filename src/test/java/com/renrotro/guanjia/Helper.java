package com.renrotro.guanjia;

import android.os.Looper;

import java.util.concurrent.Callable;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The one helper the tests share: the API stand-in, and waiting on the main looper. */
public class Helper {
    public static ApiServer server() {
        return ApiServer.start();
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
