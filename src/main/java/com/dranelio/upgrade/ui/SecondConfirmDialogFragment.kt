/*
 * Shows a dialog with the latest version and its description, then reports the user's choice
 * through one of two dismiss listeners. The caller must set the version info and listeners before
 * the view is created, because onCreateView reads them once. The framework builds the window in
 * onCreateDialog before onCreateView inflates the data-bound layout. The upgrade button's label
 * follows AppUpdateUtils.checkLocationApk for the same version info.
 */
package com.dranelio.upgrade.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dranelio.commponent.upgrade.R
import com.dranelio.commponent.upgrade.databinding.UpgradeDialogSecondConfirmBinding
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import com.dranelio.upgrade.utils.AppUpdateUtils

class SecondConfirmDialogFragment : DialogFragment() {

    lateinit var binding: UpgradeDialogSecondConfirmBinding

    /**
     * Invoked after the upgrade button dismisses the dialog. If it is null, that choice is not
     * reported.
     */
    var dismissCallbackOk: DialogInterface.OnDismissListener? = null

    var dismissCallbackCancel: DialogInterface.OnDismissListener? = null

    /**
     * Read only in initView, so later changes do not update the text already shown.
     */
    var appVersionInfo:AppVersionInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.upgrade_dialog_second_confirm, container, false
            )
        initView()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        appVersionInfo?.let {
            binding.tvVersion.text = "最新版本：v" + it.appVersion
            binding.tvContent.text = it.updateDescription
        }
        // Called even when appVersionInfo is null. Its boolean result only picks the button label.
        val hasCache = AppUpdateUtils.getInstance().checkLocationApk(appVersionInfo)
        if (hasCache) {
            binding.tvUpdate.text = "免流量升级"
        }else{
            binding.tvUpdate.text = "立即升级"
        }
        // Each button dismisses the dialog first, then notifies its listener with this fragment's
        // dialog.
        binding.tvUpdate?.setOnClickListener() {
            //积极回调
            dismissAllowingStateLoss()
            dismissCallbackOk?.onDismiss(dialog)
        }
        binding.tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
            dismissCallbackCancel?.onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogSecond)
        // Density is truncated to an integer, so at a density of 2.75 the width becomes 1300 * 2 =
        // 2600 pixels.
        val densityInt = resources.displayMetrics.density.toInt()
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.width = 1300 * densityInt
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        return dialog
    }

    fun setVersionInfo(appVersionInfo: AppVersionInfo?) {
        this.appVersionInfo = appVersionInfo
    }
}
