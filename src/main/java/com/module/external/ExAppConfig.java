package com.module.external;

/**
 * Ad positions of the charging screensaver: charger connected, disconnected, and after "accelerate".
 */
public class ExAppConfig {
    public static final String CONNECT_AD_POSITION = "ex_charge_connect";
    public static final String DISCONNECT_AD_POSITION = "ex_charge_disconnect";
    public static final String ACCELERATE_AD_POSITION = "ex_charge_accelerate";
}
