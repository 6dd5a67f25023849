/*
 * Stores an ad switch turned on and a native ad for position fqql_yywxxl directly in AdConfig. It
 * then checks that the second lock screen puts that ad into its ad container and shows its
 * fragment area. Finally it checks that the screen finishes after a slide of 60 % of the slide
 * view's width.
 */
package com.module.external.business.ui.lock.activity.sp2

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RobolectricTestRunner
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.bean.AdInfo
import com.example.commponent_ad.bean.DictInfo
import com.module.external.ExTestSupport
import com.module.external.business.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CTLock2ActivityTest {
    @Test
    fun showsTheNativeAdOfItsPositionAndSlidesToUnlock() {
        AdConfig.saveConfigInfo(arrayListOf(DictInfo().apply { dictLabel = "ad-in-switch"; dictValue = "1" }))
        AdConfig.saveAdInfo(listOf(AdInfo().apply { adPosition = "fqql_yywxxl"; codeId = "lock2-native" }))

        val activity = Robolectric.buildActivity(CTLock2Activity::class.java).setup().get()
        // The idle runs work posted during setup, which must happen before the ad container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<FrameLayout>(R.id.fl_ad).childCount > 0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fl_fragment).visibility)

        val slide = activity.findViewById<View>(R.id.shl)
        ExTestSupport.slide(slide, slide.width * 0.6f)
        assertTrue(activity.isFinishing)
    }
}
