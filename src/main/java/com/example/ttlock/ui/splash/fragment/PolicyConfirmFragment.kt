/*
 * Follow-up dialog that reuses the policy layout and rewrites its title, message and button labels
 * to ask the user to reconsider. The agree button dismisses and reports through dismissCallback,
 * while the other button ends the process.
 */
package com.example.ttlock.ui.splash.fragment

import android.view.ViewGroup
import com.example.ttlock.R
import kotlin.system.exitProcess

class PolicyConfirmFragment : AgreeConfirmDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the binding is only filled after onCreateView.
        initView()
    }

    private fun initView() {
        fragmentPolicyBinding?.tvTitle?.text = resources.getString(R.string.sorry)
        fragmentPolicyBinding?.tvContents?.text = resources.getString(R.string.agree_confirm_msg)
        // WRAP_CONTENT lets the message size to its text.
        fragmentPolicyBinding?.tvContents?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        fragmentPolicyBinding?.btnDisagree?.text = resources.getString(R.string.consider_again)
        fragmentPolicyBinding?.btnAgree?.text = resources.getString(R.string.back_and_check_again)
        fragmentPolicyBinding?.btnAgree?.setOnClickListener {
            this.dismissAllowingStateLoss()
            dismissCallback?.onDismiss(dialog)
        }
        fragmentPolicyBinding?.btnDisagree?.setOnClickListener {
            // Ends the whole process with status 0, without calling any listener.
            exitProcess(0)
        }

    }
}
