/*
 * Consent dialog that turns two bracketed titles in the contents text into colored, clickable
 * links to web pages. Accepting records agreement in AppConfig, dismisses the dialog and calls
 * dismissCallback. Declining dismisses it and calls dismissCallbackByDoNotAgree, so the caller
 * decides what happens next.
 */
package com.example.ttlock.ui.splash.fragment

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.example.http.API
import com.example.ttlock.R
import com.example.ttlock.config.AppConfig
import com.example.ttlock.utils.PolicySpannableStringBuilder

class PolicyFragment : AgreeConfirmDialogFragment() {

    override fun onStart() {
        super.onStart()
        setup()
    }

    fun setup() {
        var uri: Uri? = null
        val keyUserAgreement = "《用户政策》"
        val keyPrivacyImplementation = "《隐私协议》"
        val keywordsArray = arrayOf(keyUserAgreement, keyPrivacyImplementation)
        // The lambda gets the tapped keyword and opens the matching page under API.taskHomeUrl
        // through ACTION_VIEW; it returns null for both keywords.
        val ssb = PolicySpannableStringBuilder(
            fragmentPolicyBinding?.tvContents?.text.toString()
        ) { key ->
            if (key == keyUserAgreement) {
                uri = Uri.parse(API.taskHomeUrl + "policy2/index.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } else if (key == keyPrivacyImplementation) {
                uri = Uri.parse(API.taskHomeUrl + "agreement2/index.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            null
        }
        val color = ContextCompat.getColor(requireContext(), R.color.blue_007AFF)
        // The IntArray holds one entry per keyword, all set to the same blue.
        ssb.setKeywords(
            arrayOf(keyUserAgreement, keyPrivacyImplementation),
            IntArray(keywordsArray.size) { color },true
        )
        fragmentPolicyBinding?.tvContents?.text = ssb
        // LinkMovementMethod is needed for the clickable spans to receive taps; highlightColor
        // sets the background shown while a link is pressed.
        fragmentPolicyBinding?.tvContents?.movementMethod = LinkMovementMethod.getInstance()
        fragmentPolicyBinding?.tvContents?.highlightColor =
            ContextCompat.getColor(requireContext(), R.color.text_transparent_069)
        fragmentPolicyBinding?.btnAgree?.setOnClickListener {
            // Agreement is stored before the dialog closes, so it is already saved when
            // dismissCallback runs.
            AppConfig.putAgreement()
            this.dismissAllowingStateLoss()
            dismissCallback?.onDismiss(dialog)
        }
        fragmentPolicyBinding?.btnDisagree?.setOnClickListener {
            this.dismissAllowingStateLoss()
            dismissCallbackByDoNotAgree?.onDismiss(dialog)
        }
    }
}
