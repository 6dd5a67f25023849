/*
 * Shows an about screen: it hides the action bar, binds the about layout, shows the installed
 * app's version name after a "当前版本" prefix, and closes itself when the back icon is tapped.
 */
package com.example.ttlock.ui.mine

import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.ttlock.R
import com.example.ttlock.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏自带的标题栏
        supportActionBar?.hide()
        //填充布局
        val mBinding: ActivityAboutBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_about)

        // The layout's callback variable receives this activity, so binding expressions in the
        // layout can reference it.
        mBinding.callback = this
        setContentView(mBinding.root)
        /**
         * 获取应用版本号
         */
        // Flags 0 is enough here, since only versionName is read.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        mBinding.tvVersion.text = "当前版本" + packageInfo.versionName
        initClick(mBinding)
    }

    private fun initClick(mBinding: ActivityAboutBinding) {
        mBinding.ivBack.setOnClickListener { finish() }
    }

}
