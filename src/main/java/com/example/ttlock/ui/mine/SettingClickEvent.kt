/*
 * Defines the fixed set of settings-screen actions that SettingsViewModel publishes through its
 * click LiveData, with one singleton object per settings row.
 */
package com.example.ttlock.ui.mine

/**
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch, and because each case is an object, events compare by identity and carry no data.
 */
sealed class SettingClickEvent {

    /**
     * 意见反馈
     */
    object ClickFeedBackEvent : SettingClickEvent()

    /**
     * 清除数据
     */
    object ClickClearDataEvent : SettingClickEvent()

    /**
     * 检测更新
     */
    object ClickCheckVersionEvent : SettingClickEvent()

    /**
     * 关于
     */
    object ClickAboutMineEvent : SettingClickEvent()

    /**
     * 用户协议
     */
    object ClickAgreementSettingEvent : SettingClickEvent()

    /**
     * 隐私政策
     */
    object ClickPrivacyPolicyEvent : SettingClickEvent()

    /**
     * 个人隐私保护规则
     */
    object ClickPrivacyProtectEvent : SettingClickEvent()

    /**
     * 双击授权产品
     */
    object ClickPrivacyProductEvent : SettingClickEvent()

    /**
     * 智能门锁：第三方技术服务提供商信息
     */
    object ClickPrivacyTechnologyEvent : SettingClickEvent()

    /**
     * 隐私设置
     */
    object ClickPrivacySettingEvent : SettingClickEvent()

    /**
     * 退出登录
     */
    object ClickExitEvent : SettingClickEvent()

    /**
     * 注销账号
     */
    object ClickFinishEvent : SettingClickEvent()
}
