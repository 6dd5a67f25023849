/*
 * Builds the content view for a toast-style message: the text is centred beside an icon, and the
 * type code chooses which icon to show, or hides it.
 */
package com.example.ttlock.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.ttlock.R

object ToastDialog {


    fun getView(context: Context, content: String, type: Int): View {
        // Inflated with no parent, so the caller must attach the returned view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_dialog, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val img = view.findViewById<ImageView>(R.id.img)
        // Empty content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        tvContent.gravity = Gravity.CENTER
        img.visibility = View.VISIBLE
        // Types -2 and 2 share one image, and type 0 hides the icon and left-aligns the text. Any
        // other value keeps the icon visible with the layout's default image.
        when (type) {
            -2 -> img.setImageResource(R.mipmap.toast_ic_jzsb)
            -1 -> img.setImageResource(R.mipmap.toast_ic_wlyc)
            0 -> {
                tvContent.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                img.visibility = View.GONE
            }
            1 -> img.setImageResource(R.mipmap.toast_ic_jzcg)
            2 -> img.setImageResource(R.mipmap.toast_ic_jzsb)
        }
        return view
    }

}
