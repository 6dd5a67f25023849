/*
 * Receives each broadcast that BaseTickManager forwards to its registered keys.
 */
package com.module.external.base.tick;

import android.content.Context;
import android.content.Intent;

public interface TimeTickListener {
    void onReceive(Context context, Intent intent);
}
