/*
 * Callbacks for a dialog's confirm and cancel actions, given the nullable dialog.
 */
package com.dranelio.upgrade.callback

import android.content.DialogInterface

interface OnDialogClickListener {
    //确定
    fun onOkClick(dialog: DialogInterface?)

    //取消
    fun onCancelClick(dialog: DialogInterface?)
}
