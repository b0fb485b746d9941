/*
 * Stand-in for JPush's JCommonService (push service SDK, not served by any registry): the service the app
 * subclasses so that JPush can bind to it. No push service runs here, so nothing binds.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
