/*
 * Process-wide static switches, each read and written through static accessors: an audit mode flag
 * and an attribution mode flag, both starting false, plus a public ad-display flag starting true.
 */
package com.module.external.base.config;

public class AppConfig {
    public static final String TT_CATEGORY_CODE = "ttCategoryCode";
    public static final String TT_CATEGORY_NAME = "ttCategoryName";

    /**
     * 是否是审核模式
     */
    private static boolean isAuditModel = false;

    /**
     * 是否是归因模式
     */
    private static boolean isAttributModel = false;

    /**
     * Public and mutable, so any code can flip it directly without a setter.
     */
    public static boolean canShowAdCpShow = true;

    public static void setAuditModel(boolean auditModel) {
        isAuditModel = auditModel;
    }

    public static boolean isAuditModel() {
        return isAuditModel;
    }

    public static void setAttributModel(boolean attributModel) {
        isAttributModel = attributModel;
    }

    public static boolean isAttributModel() {
        return isAttributModel;
    }
}
