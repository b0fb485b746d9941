/*
 * Stand-in for UnionPay's UPPayAssistEx (payment SDK, downloaded from UnionPay only). A payment never
 * completes here: startPay reports the plugin as present and then hands the activity the answer the
 * UnionPay plugin gives when the user leaves without paying ("pay_result" = "cancel"), through the
 * activity's onActivityResult. It never answers success.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    private static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }

    /** There is no plugin to install here. */
    public static void installUPPayPlugin(Context context) {
    }
}
