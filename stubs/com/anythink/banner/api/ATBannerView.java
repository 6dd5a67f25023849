// Stand-in for TopOn's ATBannerView (com.anythink.banner.api): loads through the stand-in's store and shows
// the loaded banner at once, with a close button.
package com.anythink.banner.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdStore;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    /**
     * This stub fills each load from the local store and shows it once. It never calls
     * onBannerAutoRefreshed, onBannerAutoRefreshFail, onDeeplinkCallback or onDownloadConfirm,
     * whereas TopOn can refresh a shown banner by itself.
     */
    public void loadAd() {
        AdStore.load(getContext(), placementId, new AdStore.LoadCallback() {
            @Override
            public void onLoaded(ATAdInfo loaded) {
                ATBannerExListener l = listener;
                ATAdInfo info = AdStore.take(getContext(), placementId);
                if (l == null || info == null) return;
                removeAllViews();
                addView(AdStore.adView(getContext(), info, v -> l.onBannerClicked(info)),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                addView(AdStore.closeView(getContext(), v -> l.onBannerClose(info)),
                        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                l.onBannerLoaded();
                l.onBannerShow(info);
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) listener.onBannerFailed(error);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
