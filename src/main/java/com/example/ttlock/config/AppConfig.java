/*
 * Holds WeChat credential constants and an isAgreement flag in MMKVUtils, read with default false
 * and only ever set to true by putAgreement.
 */
package com.example.ttlock.config;

import com.example.ttlock.utils.MMKVUtils;

public class AppConfig {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";

    public static boolean isAgreement() {
        return MMKVUtils.getBoolean("isAgreement", false);
    }

    public static void putAgreement() {
        MMKVUtils.putBoolean("isAgreement", true);
    }

}
