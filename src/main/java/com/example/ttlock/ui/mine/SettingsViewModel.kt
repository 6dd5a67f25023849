/*
 * Holds the settings screen's state and click handlers as data-binding targets. LiveData fields
 * hold the phone number, user name, login flag and WeChat binding flag, and there is one
 * OnSingleClickListener per row. Each listener's onSingleClick writes its matching
 * SettingClickEvent object into clickLiveData, so a single observer can use one when over the
 * sealed type to tell which row was tapped.
 */
package com.example.ttlock.ui.mine

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ttlock.utils.OnSingleClickListener

class SettingsViewModel : ViewModel() {
    /**
     * Unlike the other fields, this one starts as null, so any layout or caller that reads it must
     * handle a missing LiveData until one is assigned.
     */
    var phoneNumber: MutableLiveData<String>? = null

    /**
     * Holds only the most recent event. As with any LiveData, an observer that subscribes later is
     * handed that last value again, and assigning through value must happen on the main thread.
     */
    val clickLiveData = MutableLiveData<SettingClickEvent>()

    /**
     * 用户名
     */
    var username: MutableLiveData<String>? = MutableLiveData("")

    /**
     * 是否登陆
     */
    var isLogin: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 是否绑定微信
     */
    var isWXBound: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 意见反馈
     */
    val onClickFeedBack: OnSingleClickListener =
            object : OnSingleClickListener() {
                // Assigning the same object again still notifies active observers, so tapping a
                // row twice produces two deliveries.
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickFeedBackEvent
                }
            }

    /**
     * 清除数据
     */
    val onClickClearData: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickClearDataEvent
                }
            }

    /**
     * 检测更新
     */
    val onClickCheckVersion: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickCheckVersionEvent
                }
            }

    /**
     * 关于
     */
    val onClickAboutMine: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickAboutMineEvent
                }
            }

    /**
     * 用户协议
     */
    val onClickAgreementSetting: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickAgreementSettingEvent
                }
            }

    /**
     * 隐私政策
     */
    val onClickPrivacyPolicy: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickPrivacyPolicyEvent
                }
            }

    /**
     * 个人隐私保护规则
     */
    val onClickPrivacyProtect: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickPrivacyProtectEvent
                }
            }

    /**
     * 双击授权产品
     */
    val onClickPrivacyProduct: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickPrivacyProductEvent
                }
            }

    /**
     * 智能门锁：第三方技术服务提供商信息
     */
    val onClickPrivacyTechnology: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickPrivacyTechnologyEvent
                }
            }

    /**
     * 隐私设置
     */
    val onClickPrivacySetting: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickPrivacySettingEvent
                }
            }

    /**
     * 退出登录
     */
    val onClickExit: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickLiveData.value = SettingClickEvent.ClickExitEvent
                }
            }

    /**
     * 注销账号
     */
    val onClickFinish: OnSingleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Like every handler here, this one only publishes the event; the
                    // account-closing work is left to whoever observes clickLiveData.
                    clickLiveData.value = SettingClickEvent.ClickFinishEvent
                }
            }


}
