package com.example.keeplive.keeplive.config;

import com.example.keeplive.keeplive.integrate.Callback;

import java.util.List;

/**
 * Settings of the keep-alive module, filled by KeepAliveManager and read by its services.
 */
public class Config {
    //JobHandlerService 轮询间隔（毫秒）
    public static int JOB_SENCODE_TIME = 30 * 1000;
    public static boolean isUserNewKeepAlive = false;
    //LocalService 运行后为 1
    public static int runMode = 0;
    //是否监听屏幕、电量广播
    public static boolean isUserLock = false;
    public static List<Callback> callBack;
    //每分钟定时回调
    public static boolean mIsOpenTimeTick = false;
    //定时回调关闭时改用系统 TIME_TICK 广播
    public static boolean mIsOpenTimeTickRece = false;
}
