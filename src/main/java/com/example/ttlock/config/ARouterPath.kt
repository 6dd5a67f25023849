/*
 * ARouter route paths for the app's screens, dialogs and features. Most end with a slash, the form
 * that URLHandler's getStandardPath produces, so paths taken from URLs can match them. APP_MAIN is
 * the fallback for unknown routes, and APP_WEB_HOME receives http links as a "url" string.
 */
package com.example.ttlock.config

object ARouterPath {

    const val APP_MAIN: String = "/app/main/"
    const val APP_TOKEN_OVERDUE: String = "/app/token/overdue/"
    const val APP_DIALOG_COIN: String = "/app/dialog/coin/"
    const val APP_DIALOG_NETWORK: String = "/app/dialog/network/"
    const val APP_WEB_HOME: String = "/app/web/"
    const val APP_HOME_CLEAR: String = "/app/clear/"
    const val APP_RESULT_HOME: String = "/result/home/"

    const val APP_SETTINGS_ABOUT: String = "/app/about/"

    const val AD_FULL_VIDEO_AD: String = "/ad/full_video/ad"

    /**
     * Opened by OneKeyLoginHelper when no login delegate is installed.
     */
    const val HOME_WECHAT_LOGIN: String = "/home/wechat/login/"

    const val APP_VIRUS_ANTI: String = "/virus/anti/"

    const val APP_PHONE_COOL: String = "/phone/cool/"

    const val APP_RAM_QUICKEN: String = "/ram/quicken/"

    const val APP_QUICKEN_SAVE: String = "/quicken/save/"

    const val APP_WX_CLEAN: String = "/wx/clean/"

    const val APP_BATTERY_SAVE: String = "/battery/save/"

    const val APP_CPU_COOL: String = "/cpu/cool/"

    const val APP_NETWORK_QUICKEN: String = "/network/quicken/"

    const val APP_DISK_QUICKEN: String = "/disk/quicken/"
}
