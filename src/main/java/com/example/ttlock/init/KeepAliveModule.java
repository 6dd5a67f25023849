/*
 * Configures KeepAliveManager for the application and starts it by calling init. It registers a
 * callback and enables the time-tick and account options first.
 */
package com.example.ttlock.init;

import android.app.Application;
import android.content.Intent;

import com.example.keeplive.keeplive.KeepAliveManager;
import com.example.keeplive.keeplive.integrate.Callback;

public class KeepAliveModule {
    public static void init(Application application) {
        // All three callback methods have empty bodies, so stop, running and lock-state
        // notifications reach this object and are ignored.
        Callback keepAliveCallback = new Callback() {
            @Override
            public void onStop() {
            }

            @Override
            public void onRuning() {
            }

            @Override
            public void lockStateCallback(String action, Intent intent) {
            }
        };

        // Each setter returns the instance from getInstance, so the callback and both flags are
        // set before init runs at the end of the chain.
        KeepAliveManager.getInstance(application)
                .setLockActivityCallBack(keepAliveCallback)
                .setIsOpenTimeTick(true)
                .setIsOpenAccountAlive(true)
                .init(application, true);
    }
}
