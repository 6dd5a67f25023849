// Stand-in for TopOn's ATNativeAdRenderer (com.anythink.nativead.api): the app's view for a native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, ATNativeMaterial ad);
}
