package com.module.external.business.utils;

import android.app.Activity;

import java.lang.reflect.Field;

/**
 * After super.onResume threw, marks the Activity as called so the framework's check does not throw again.
 */
public class ExAcResumeRepair {
    public static void callUpActivity(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.setBoolean(activity, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
