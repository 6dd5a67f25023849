// Stand-in for TopOn's ATNative (com.anythink.nativead.api): loads native ads through the stand-in's store;
// getNativeAd hands out the placement's loaded ad once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdStore;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * This stub keeps the extras but never reads them, so key_width and key_height do not size the
     * native ad as they do in TopOn.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(AdStore.isLoading(context, placementId), AdStore.isReady(context, placementId));
    }

    public void makeAdRequest() {
        AdStore.load(context, placementId, new AdStore.LoadCallback() {
            @Override
            public void onLoaded(ATAdInfo info) {
                if (listener != null) listener.onNativeAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) listener.onNativeAdLoadFail(error);
            }
        });
    }

    public NativeAd getNativeAd() {
        ATAdInfo info = AdStore.take(context, placementId);
        return info == null ? null : new NativeAd(context, info);
    }
}
