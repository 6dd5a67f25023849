/*
 * Pops the top back-stack entry of the activity's support FragmentManager and returns true.
 * Returns false, and changes nothing, when the back stack is empty or the manager is null.
 */
package com.module.external.business.ui.lock.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object BackHandlerUtil {


    @JvmStatic
    fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
        return handleBackPre(fragmentManager = fragmentActivity.supportFragmentManager)
    }


    private fun handleBackPre(
        fragmentManager: FragmentManager?,
    ): Boolean {
        fragmentManager?.let {
            if (it.backStackEntryCount > 0) {
                it.popBackStack()
                return true
            }
        }
        return false
    }


}
