package com.example.keeplive.keeplive.integrate;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

/**
 * 接口
 */
public interface Callback {
    /**
     * Every hook except these two has an empty default, so implementers override only what they
     * need.
     */
    void onRuning();

    void onStop();

    /**
     * LocalService's timer calls this once a minute on the timer thread, not the main thread, with
     * a new Date for each callback.
     */
    default void timeTick(Context context,Date date){
    }
    /**
     * onReceive 在接收屏幕开屏，关屏等广播时候处理的回调
     * @param context context
     * @param  s s 屏幕状态 开屏:   android.intent.action.SCREEN_ON；
     *                     关屏:  android.intent.action.SCREEN_OFF；
     *                     解锁:  android.intent.action.USER_PRESENT；
     *                   android.intent.action.BATTERY_CHANGED
     *                   android.intent.action.BATTERY_LOW
     *                   android.intent.action.BATTERY_OKAY
     *                   android.intent.action.ACTION_POWER_CONNECTED
     *                  android.intent.action.ACTION_POWER_DISCONNECTED
     * @param intent intent 可以接收回调处理数据
     */
    default void lockStateCallback(Context context, String s, Intent intent){
    }
    /**
     不带context
     * onReceive 在接收屏幕开屏，关屏等广播时候处理的回调
     * @param  s s 屏幕状态 开屏:   android.intent.action.SCREEN_ON；
     *                     关屏:  android.intent.action.SCREEN_OFF；
     *                     解锁:  android.intent.action.USER_PRESENT；
     * @param intent intent 可以接收回调处理数据
     */
    default void lockStateCallback(String s, Intent intent){
    }
}
