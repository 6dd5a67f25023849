// Stand-in for TopOn's NativeAd (com.anythink.nativead.api): one loaded native ad. renderAdView has the
// renderer draw it; prepare makes the click views report clicks, adds the close button and reports the
// impression.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.common.AdStore;

import java.util.List;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    public NativeAd(Context context, ATAdInfo info) {
        this.context = context;
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        // createView always gets network firm id 0 in this stub, while TopOn passes the id of the
        // network that filled the ad.
        View content = renderer.createView(context, 0);
        renderer.renderAdView(content, new ATNativeMaterial() {
            @Override
            public String getTitle() {
                return "广告 " + info.getTopOnPlacementId();
            }

            @Override
            public View getAdMediaView(Object... objects) {
                ImageView image = new ImageView(context);
                image.setBackgroundColor(0xFF3949AB);
                return image;
            }
        });
        view.removeAllViews();
        view.addView(content);
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View v : clickViews) {
            v.setOnClickListener(c -> {
                if (eventListener != null && !destroyed) eventListener.onAdClicked(view, info);
            });
        }
        FrameLayout.LayoutParams lp = layoutParams != null ? layoutParams : new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        view.addView(AdStore.closeView(context, c -> {
            if (dislikeListener != null && !destroyed) dislikeListener.onAdCloseButtonClick(view, info);
        }), lp);
        if (eventListener != null) eventListener.onAdImpressed(view, info);
    }

    public void destory() {
        destroyed = true;
    }

    /**
     * onPause and onResume do nothing in this stub, whereas TopOn's pause and resume the ad's
     * media.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
