/*
 * Shows an update prompt for a new app version and drives the download and install flow from one
 * button. The view model's btnState label doubles as the flow's state: setDataAndListener seeds it
 * from whether this version's APK is already stored, the listener from obtainDownloadListener
 * moves it to "后台更新" and "更新完成" (or back to "立即升级" on failure), and the click handler picks its
 * action from the current label. Closing or skipping goes through SecondConfirmDialogFragment,
 * whose confirm path repeats the button's action and whose cancel path finishes the activity. A
 * forceUpdate of 1 hides the close and skip controls.
 */
package com.dranelio.upgrade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.http.util.NetworkUtil
import com.dranelio.commponent.upgrade.R
import com.dranelio.commponent.upgrade.databinding.ActivityUpdateBinding
import com.dranelio.upgrade.callback.AppDownloadListener
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import com.dranelio.upgrade.utils.AppUpdateUtils
import com.dranelio.upgrade.utils.LogUtils
import com.dranelio.upgrade.utils.RootActivity

class UpdateActivity : RootActivity() {

    lateinit var binding: ActivityUpdateBinding

    private var updateVM: UpdateVM? = null

    companion object {
        @JvmStatic
        fun launch(context: Context?, info: AppVersionInfo?) =
            launchActivity(context, info, UpdateActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateVM = ViewModelProvider(this).get(UpdateVM::class.java)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_update, null, false)

        binding.vm = updateVM
        // Setting the lifecycle owner lets layout expressions bound to vm refresh when its
        // LiveData changes.
        binding.lifecycleOwner = this

        setContentView(binding.root)
        setDataAndListener()

        // These observers are registered after setDataAndListener, but LiveData hands them its
        // latest value once the activity starts, so the label seeded there still reaches
        // tv_update.
        updateVM?.titleContent?.observe(this) {
            this.findViewById<TextView>(R.id.tv_state_title).text = it
        }
        updateVM?.btnState?.observe(this) {
            //设置按钮文字
            this.findViewById<TextView>(R.id.tv_update).text = it
            // During a download the skip control stays hidden; any other label re-applies the
            // force-update rule, which shows skip again for optional updates.
            if (it == "后台更新") {
                this.findViewById<TextView>(R.id.tv_next)?.visibility = View.GONE
            } else {
                showForceUpdate()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setDataAndListener() {
        findViewById<TextView>(R.id.tv_content)?.let {
            it.text = getAppVersionInfo()?.updateDescription
        }

        findViewById<TextView>(R.id.tv_content)?.let {
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }

        //版本号
        findViewById<TextView>(R.id.tv_version)?.let {
            it.text = "最新版本：v${getAppVersionInfo()?.appVersion}"
        }
        // True means the APK for this version is already on disk, so the button offers to install
        // it without downloading.
        var hasLoad: Boolean =
            AppUpdateUtils.getInstance().checkLocationApk(getAppVersionInfo())
        if (hasLoad) {
            updateVM?.btnState?.value = "免流量升级"
            findViewById<TextView>(R.id.tv_free_download).visibility = View.VISIBLE
        } else {
            updateVM?.btnState?.value = "立即升级"
            findViewById<TextView>(R.id.tv_free_download).visibility = View.GONE
        }
        //associated with the force update  if true Update with force
        showForceUpdate()

        //关闭弹窗
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            showSecondConfirm()
        }

        findViewById<TextView>(R.id.tv_update)?.setOnClickListener {
            // The current label selects the action; a value not listed here makes a tap do
            // nothing.
            when (updateVM?.btnState?.value) {
                "后台更新" -> {
                    finish()
                }

                "立即升级" -> {
                    val connected = NetworkUtil.isNetworkConnected()
                    if (connected) {//有网络则下载文件
                        download()
                    } else {
                        Toast.makeText(this, "无网络,请检查网络配置", Toast.LENGTH_LONG).show()
                    }
                }


                "免流量升级", "更新完成" -> {
                    // Installs from the stored file and closes the prompt; this serves both the
                    // APK found at startup and one just downloaded.
                    AppUpdateUtils.getInstance().startInstall(this.getAppVersionInfo())
                    finish()
                }
            }
        }
        findViewById<TextView>(R.id.tv_next)?.setOnClickListener {
            showSecondConfirm()
        }
    }

    private fun showSecondConfirm() {
        val fm = supportFragmentManager
        val dialog = SecondConfirmDialogFragment()

        // On confirm, this repeats the update button's action for the download and install labels;
        // under "后台更新" nothing happens and the activity stays open.
        dialog.dismissCallbackOk = (DialogInterface.OnDismissListener { dialog ->
            when (updateVM?.btnState?.value) {
                "立即升级" -> {
                    val connected = NetworkUtil.isNetworkConnected()
                    //有网络则下载文件
                    if (connected) {
                        download()
                    } else {
                        Toast.makeText(this, "无网络,请检查网络配置", Toast.LENGTH_LONG).show()
                    }
                }

                "免流量升级", "更新完成" -> {
                    AppUpdateUtils.getInstance()
                        .startInstall(getAppVersionInfo())
                    finish()
                }
            }
        })

        // Declining in the second dialog ends the whole activity.
        dialog.dismissCallbackCancel = (DialogInterface.OnDismissListener { dialog ->
            finish()
        })
        dialog.setVersionInfo(getAppVersionInfo())
        dialog.show(fm, "SecondConfirmDialogFragment")
    }

    /**
     * 强制更新 按钮显示 & 关闭窗口 关闭按钮
     */
    private fun showForceUpdate() {
        val info: AppVersionInfo? = getAppVersionInfo()
        if (info?.forceUpdate == 1) {
            this.findViewById<ImageView>(R.id.iv_close)?.visibility = View.GONE
            this.findViewById<TextView>(R.id.tv_next)?.visibility = View.GONE
        } else {
            this.findViewById<TextView>(R.id.tv_next)?.visibility = View.VISIBLE
            this.findViewById<ImageView>(R.id.iv_close)?.visibility = View.VISIBLE
        }
    }


    @SuppressLint("SetTextI18n")
    fun upDownLoadProgress(progress: Int) {
        // The same integer drives the bar and its label, so 42 sets the bar to 42 and shows "42%".
        val pb = findViewById<ProgressBar>(R.id.pb)
        pb.progress = progress
        findViewById<TextView>(R.id.tvPb).text = "$progress%"
    }

    /**
     * True swaps the version description for the progress row; false restores the description and
     * hides the row.
     */
    fun showProgress(progress: Boolean) {
        if (progress) {
            findViewById<LinearLayout>(R.id.ll_update).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_num).visibility = View.GONE
            findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_update).visibility = View.GONE
        }
    }


    override fun obtainDownloadListener(): AppDownloadListener? {
        return object : AppDownloadListener {
            override fun downloadStart() {
                // Switching to "后台更新" makes the observer hide skip and makes a button tap close
                // the activity instead of starting a second download.
                updateVM?.btnState?.value = "后台更新"
                updateVM?.titleContent?.value = "更新中..."
                showProgress(true)
            }


            /**
             * The label and title are set again on every progress tick, so the screen keeps
             * showing the download state.
             */
            override fun downloading(progress: Int) {
                upDownLoadProgress(progress)
                updateVM?.btnState?.value = "后台更新"
                updateVM?.titleContent?.value = "更新中..."
                showProgress(true)
            }

            override fun downloadComplete(path: String?) {
                // "更新完成" routes the next tap to installation; the title is left as it was and the
                // bar is pinned at 100.
                updateVM?.btnState?.value = "更新完成"
                upDownLoadProgress(100)
                showProgress(true)
            }

            override fun downloadFail(msg: String?) {
                // Reverting to "立即升级" lets the next tap start a fresh download, and the observer
                // restores the close and skip controls for optional updates.
                showProgress(false)
                updateVM?.btnState?.value = "立即升级"
                Toast.makeText(this@UpdateActivity, "安装文件下载失败", Toast.LENGTH_SHORT).show()
            }

            override fun pause() {}

            override fun reDownload() {
                LogUtils.log("下载失败后点击重试")
            }
        }
    }

}
