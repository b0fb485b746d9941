/*
 * Stand-in for JPush's JPushInterface (push service SDK, not served by any registry). There is no push
 * server here: the device never registers, so it has no registration id, and alias calls reach nobody.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Empty, as JPush answers before the device has registered (which never happens here). */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
