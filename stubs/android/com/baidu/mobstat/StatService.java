/*
 * Stand-in for Baidu Mobstat's StatService (analytics SDK, not served by any registry). No analytics
 * service is reached from here: the calls record nothing, and there is no test device id.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setDebugOn(boolean debugOn) {
    }

    public static String getTestDeviceId(Context context) {
        return "";
    }

    public static void autoTrace(Context context) {
    }

    public static void start(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
