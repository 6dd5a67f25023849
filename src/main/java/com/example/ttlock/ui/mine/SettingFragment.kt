/*
 * Hosts the settings screen. It creates a SettingsViewModel scoped to this fragment and inflates
 * the settings layout through data binding, with that view model and a lifecycle owner attached.
 * Once the view exists, it attaches click handlers that use ARouter to open either the about page
 * or a web page, passing a title and a URL built from API.taskHomeUrl.
 */
package com.example.ttlock.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.http.API
import com.example.ttlock.R
import com.example.ttlock.databinding.FragmentSettingBinding

class SettingFragment : Fragment() {


    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var binding: FragmentSettingBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Passing this fragment as owner makes the view model survive configuration changes, and
        // every lookup that uses this fragment as owner returns the same instance.
        settingsViewModel =
            ViewModelProvider(this).get(SettingsViewModel::class.java)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_setting, null, false)

        binding.vm = settingsViewModel
        // The lifecycle owner lets LiveData bound in the layout refresh the views while the
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so initClick must run after onCreateView has assigned it, and
        // onViewCreated is called only after that point.
        initClick()
    }


    /**
     * 管理点击事件
     */
    private fun initClick() {
        binding.rowAboutMine.setOnClickListener {
            //关于
            ARouter.getInstance()
                    .build("/app/about/")
                    .navigation(context)
        }
        binding.rowAgreementSetting.setOnClickListener {
            //隐私政策
            ARouter.getInstance()
                    .build("/app/web/")
                    .withString("title", "隐私政策")
                    .withString("url", API.taskHomeUrl + "agreement2/index.html")
                    .navigation(context)
        }
        binding.rowPrivacyPolicy.setOnClickListener {
            //用户协议
            ARouter.getInstance()
                    .build("/app/web/")
                    .withString("title", "用户协议")
                    .withString("url", API.taskHomeUrl + "policy2/index.html")
                    .navigation(context)
        }

    }

}
