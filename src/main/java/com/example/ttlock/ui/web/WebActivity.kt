/*
 * Opens a page in a WebView. onCreate sets the title from the intent's title extra, turns on
 * JavaScript and DOM storage, drives the progress bar from load progress, registers the bridge
 * under the name android, and loads the url extra. Back checks the bridge's history before
 * leaving, while the close view finishes the activity at once.
 */
package com.example.ttlock.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.example.ttlock.databinding.ActivityWebBinding
import com.example.ttlock.utils.JSBridgeUtil

/**
 * The in-app web page (route /app/web/, extras title and url); pages reach JSBridgeUtil as `window.android`.
 */
class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding
    /**
     * Set in onCreate. onBackPressed before that would throw, because the lateinit is unset.
     */
    private lateinit var jsBridge: JSBridgeUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeTitle.actionTextview.text = intent.getStringExtra("title")

        val web = binding.wbWeb
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Hidden at 100, and shown again for any lower value, so a new navigation brings
                // the bar back.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        jsBridge = JSBridgeUtil(this, web)
        // Registered before loadUrl, so the first page already sees the interface.
        web.addJavascriptInterface(jsBridge, "android")

        // The left title button goes through onBackPressed, so it steps back in page history just
        // as the back key does.
        binding.includeTitle.actionButtonLeft.setOnClickListener { onBackPressed() }
        binding.tvClose.setOnClickListener { finish() }
        web.loadUrl(intent.getStringExtra("url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the bridge reports no history, the activity closes as normal.
        if (jsBridge.hasBack()) jsBridge.goBack() else super.onBackPressed()
    }
}
