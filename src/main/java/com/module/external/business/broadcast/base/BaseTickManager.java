/*
 * At construction, registers one receiver per instance on the application context for the actions
 * the subclass adds. Every intent it receives is passed to all listeners stored by key.
 */
package com.module.external.business.broadcast.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.module.external.base.tick.TimeTickListener;

import java.util.HashMap;

public abstract class BaseTickManager {
    /**
     * Keyed by a caller-chosen string; putting an existing key replaces that key's listener.
     */
    private final HashMap<String, TimeTickListener> mListeners = new HashMap<>();

    public BaseTickManager(Context context) {
        if (context != null) {
            BaseBroadcastReceiver receiver = new BaseBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // addAction runs from this base constructor before any subclass fields are
            // initialized, so an override must rely only on its parameter.
            addAction(intentFilter);
            try {
                // A registration failure is only printed, leaving an instance that never receives
                // anything.
                context.getApplicationContext().registerReceiver(receiver, intentFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addListener(String key, TimeTickListener listener) {
        if (key != null) {
            if (listener != null) {
                if (mListeners != null) {
                    mListeners.put(key, listener);
                }
            }
        }
    }

    public void removeListener(String key) {
        if (key != null) {
            if (mListeners != null) {
                mListeners.remove(key);
            }
        }
    }

    protected abstract void addAction(IntentFilter intentFilter);

    private class BaseBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mListeners != null && intent != null) {
                // Iterates the live HashMap values, so a listener must not add or remove keys from
                // inside onReceive or iteration throws ConcurrentModificationException.
                for (TimeTickListener timeTickListener : mListeners.values()) {
                    if (timeTickListener != null) {
                        timeTickListener.onReceive(context, intent);
                    }
                }
            }
        }
    }
}
