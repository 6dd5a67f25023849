/*
 * createView hands the ad SDK an empty vertical LinearLayout built on the stored activity.
 * renderAdView fills it and records in clickView which views take clicks.
 */
package com.example.commponent_ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.api.ATNativeMaterial

/**
 * Draws a native ad as its title above its image; both are the ad's click views.
 */
class NativeDemoRender(private val activity: Activity) : ATNativeAdRenderer {
    val clickView: MutableList<View> = ArrayList()

    override fun createView(context: Context, networkFirmId: Int): View {
        return LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    }

    override fun renderAdView(view: View, ad: ATNativeMaterial) {
        val root = view as LinearLayout
        // Clearing both lists first keeps a second render from stacking views or keeping stale
        // click views.
        root.removeAllViews()
        clickView.clear()
        val title = TextView(activity)
        title.text = ad.title
        title.textSize = 16f
        val image = ad.getAdMediaView()
        root.addView(title)
        // A height of 0 with weight 1 lets the media take the height left below the title.
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        clickView.add(title)
        clickView.add(image)
    }
}
