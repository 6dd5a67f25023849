/*
 * Builds the dialog's content at construction. A WebView is added into the layout's holder, load
 * shows the progress bar and fetches url, and the page client hides the bar when a page finishes
 * or shows reload when the main frame fails. Confirm calls onConfirm and then dismiss. Close goes
 * through cancel, whose listener calls onCancel, so confirm and close each report to the callback
 * once.
 */
package com.example.ttlock.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.ttlock.R
import com.example.ttlock.databinding.DownloadConfirmDialogBinding
import com.qq.e.comm.compliance.DownloadConfirmCallBack

/**
 * Shows the ad network's app-info page before a download; confirm or close answers the ad SDK's callback.
 */
class DownloadApkConfirmDialogWebView(
    context: Context,
    private val url: String?,
    private val callBack: DownloadConfirmCallBack?
) : Dialog(context, R.style.Dialog) {

    private val binding = DownloadConfirmDialogBinding.inflate(layoutInflater)
    /**
     * Created in code and added to the holder in init, not taken from the layout.
     */
    private val web = WebView(context)

    init {
        setContentView(binding.root)
        // Applied after setContentView: full width, with height following the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.downloadConfirmHolder.addView(web)
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.downloadConfirmProgressBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors on subresources are ignored. Only a failed main page offers the reload
                // button.
                if (request.isForMainFrame) binding.downloadConfirmReloadButton.visibility = View.VISIBLE
            }
        }
        binding.downloadConfirmReloadButton.setOnClickListener { load() }
        binding.downloadConfirmConfirm.setOnClickListener {
            callBack?.onConfirm()
            dismiss()
        }
        // Uses cancel rather than dismiss, so the cancel listener reports onCancel. A back press
        // that cancels the dialog reaches the same listener.
        binding.downloadConfirmClose.setOnClickListener { cancel() }
        setOnCancelListener { callBack?.onCancel() }
        load()
    }

    /**
     * Resets the reload and progress views before each load, so the reload button can call this
     * again.
     */
    private fun load() {
        binding.downloadConfirmReloadButton.visibility = View.GONE
        binding.downloadConfirmProgressBar.visibility = View.VISIBLE
        web.loadUrl(url ?: "")
    }
}
