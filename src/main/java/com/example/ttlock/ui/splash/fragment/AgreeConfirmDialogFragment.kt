/*
 * Base dialog fragment that inflates the policy layout into a binding and builds a dialog with a
 * fixed width and a transparent, unpadded window. Subclasses fill the binding's title, contents
 * and buttons once the view exists. On a choice they dismiss the dialog and then call one of the
 * two listeners set by the caller.
 */
package com.example.ttlock.ui.splash.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.ttlock.R
import com.example.ttlock.databinding.FragmentPolicyBinding

/**
    This is the base Dialog
 */
open class AgreeConfirmDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and null before it; subclasses read it in onStart, which runs after the
     * view is created.
     */
    var fragmentPolicyBinding: FragmentPolicyBinding? = null
    /**
     * Called by subclasses after dismissing when the user takes the accepting path.
     */
    var dismissCallback: DialogInterface.OnDismissListener? = null
    /**
     * Called by PolicyFragment when the user declines.
     */
    var dismissCallbackByDoNotAgree: DialogInterface.OnDismissListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because DialogFragment adds the returned root
        // itself.
        return FragmentPolicyBinding.inflate(inflater, container, false).also {
            fragmentPolicyBinding = it
        }.root
    }


    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Dialog)
        // The display density cut down to an Int. For example, 2.75 becomes 2, giving a width of
        // 2600 px.
        val density = (resources.displayMetrics.density).toInt()
        val dialogWindow = dialog.window
        val params = dialogWindow?.attributes
        // Width is 1300 times the truncated density; a density below 1 truncates to 0, which gives
        // a width of 0.
        params?.width = 1300 * density
        dialog.window?.attributes = params
        // Clearing the background and the decor padding leaves no window frame around the inflated
        // layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        return dialog
    }
}
