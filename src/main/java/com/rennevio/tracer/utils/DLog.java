/*
 * Forwards each call to the matching android.util.Log level with the same tag.
 */
package com.rennevio.tracer.utils;

import android.util.Log;

/**
 * Logging in one place, over android.util.Log.
 */
public class DLog {

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so callers may pass null.
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
