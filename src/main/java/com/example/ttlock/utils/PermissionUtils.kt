/*
 * Requests whichever of READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE an activity lacks, or runs a
 * callback when both are already granted.
 */
package com.example.ttlock.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat

class PermissionUtils {
    companion object {

        /**
         * 未授权,去请求权限
         */
        @JvmStatic
        fun checkPermissionAndRequest(context: Activity) {
            // Passing null means nothing happens when both permissions are already granted.
            checkPermissionAndRequest(context, noPermissionNeedRequestCallBack = null);
        }

        /**
         * @param noPermissionNeedRequestCallBack 所有权限均已授予时触发的回调
         */
        @JvmStatic
        fun checkPermissionAndRequest(
            context: Activity, noPermissionNeedRequestCallBack: View.OnClickListener?
        ) {
            val mList = ArrayList<String>()
            val permissions = arrayListOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            for (str in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context, str
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    mList.add(str)
                }
            }
            // Only the missing permissions are requested, so a partly granted set prompts just for
            // the rest. The callback receives a null view and fires only when none are missing.
            if (mList.size > 0) requestPermission(context, mList.toTypedArray())
            else if (noPermissionNeedRequestCallBack != null) noPermissionNeedRequestCallBack.onClick(
                null
            )
        }

        @JvmStatic
        fun requestPermission(context: Activity, array: Array<String>) {
            // Results arrive in the activity's onRequestPermissionsResult with request code 10001,
            // which the activity must check for.
            ActivityCompat.requestPermissions(context, array, 10001)
        }

        @JvmStatic
        fun requestPermission(context: Activity, array: Array<String>, requestCode: Int) {
            ActivityCompat.requestPermissions(context, array, requestCode)
        }
    }
}
