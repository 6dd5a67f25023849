/*
 * Login screen that allows WeChat login only after the privacy agreement is ticked, keeping the
 * tick in MMKV under login_has_ck_privacy. onCreate inflates the layout, wires the click handlers,
 * creates the view model and restores the saved tick. The checkbox state is tracked through
 * isSelected and can be toggled by the box or by its label. The login button checks the tick, then
 * connectivity, and only then records a click event and hands off to WeChatLoginViewModel.
 */
package com.example.ttlock.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.http.API
import com.example.http.app.App
import com.example.http.statistics.FQAggregationStatistics
import com.example.http.statistics.StatisticsHelper
import com.example.http.util.MMKVSpUtils
import com.example.http.util.NetworkUtil
import com.example.ttlock.R
import com.example.ttlock.databinding.ActivityLoginNormalBinding
import com.example.ttlock.utils.ToastHelper

class NormalLoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginNormalBinding
    private lateinit var weChatLoginViewModel: WeChatLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_login_normal, null, false)
        setContentView(binding.root)
        initPrivacyText()
        initDate()
        StatisticsHelper.MinePage.loginShow(this)
        //获取勾选状态
        val check = MMKVSpUtils.getBoolean("login_has_ck_privacy", false)
        if (check) {
            binding.ckPrivacy.isSelected = true
        }
    }

    private fun initDate() {
        weChatLoginViewModel = ViewModelProvider(this).get(WeChatLoginViewModel::class.java)
    }

    private fun initPrivacyText() {
        binding.apply {
            ckPrivacy.setOnClickListener {
                // Each toggle is saved at once, so the next launch restores it.
                it.isSelected = !it.isSelected
                //存储勾选状态
                MMKVSpUtils.putBoolean("login_has_ck_privacy", it.isSelected)
            }
            tvAgree.setOnClickListener {
                ckPrivacy.isSelected = !ckPrivacy.isSelected
                //存储勾选状态
                MMKVSpUtils.putBoolean("login_has_ck_privacy", ckPrivacy.isSelected)
            }
            // Both links open the /app/web/ route with a title and a page path appended to
            // API.taskHomeUrl.
            tvUserPrivacy.setOnClickListener {
                ARouter.getInstance()
                    .build("/app/web/")
                    .withString("title", "用户协议")
                    .withString("url", API.taskHomeUrl + "policy2/index.html")
                    .navigation(this@NormalLoginActivity)
            }
            tvPrivacy.setOnClickListener {
                ARouter.getInstance()
                    .build("/app/web/")
                    .withString("title", "隐私政策")
                    .withString("url", API.taskHomeUrl + "agreement2/index.html")
                    .navigation(this@NormalLoginActivity)
            }

            rlWechatLogin.setOnClickListener {
                // The agreement is checked before the network, so an unticked box while offline
                // shows the agreement toast, not the network one.
                if (ckPrivacy.isSelected) {
                    if (NetworkUtil.isNetworkConnected()) {
                        val context = App.getContext()
                        FQAggregationStatistics.trackClickEvent(context, "login_click", "login_click", null)
                        // weChatLoginViewModel is set in onCreate, before any click can reach this
                        // line.
                        weChatLoginViewModel.weChatLogin(this@NormalLoginActivity)
                    } else {
                        ToastHelper.createToastToTxt(this@NormalLoginActivity, getString(R.string.home_check_network_state))
                    }
                } else {
                    ToastHelper.createToastToTxt(this@NormalLoginActivity, getString(R.string.home_checked_agreement))
                }
            }
        }
    }

}
