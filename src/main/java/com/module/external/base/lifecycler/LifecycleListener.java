/*
 * Callbacks FQLifeCycleManager fires when its non-blacklisted foreground state flips.
 */
package com.module.external.base.lifecycler;

import android.app.Activity;

public interface LifecycleListener {
    void onBecameForeground(Activity activity, long durationBackground);
    void onBecameBackground(String activityName);
}
