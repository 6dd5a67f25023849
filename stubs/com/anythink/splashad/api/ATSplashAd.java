// Stand-in for TopOn's ATSplashAd (com.anythink.splashad.api): loads through the stand-in's store; show puts
// the ad into the container, which it leaves after AdStore.PLAY_MS with onAdDismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdStore;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private View adView;
    private Runnable dismiss;

    /**
     * This stub ignores fetchAdTimeout and defaultAdSourceConfig, so a load never times out and
     * has no fallback source. TopOn bounds the load with the timeout and uses the config as a
     * default ad source.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public boolean isAdReady() {
        return AdStore.isReady(context, placementId);
    }

    public void loadAd() {
        AdStore.load(context, placementId, new AdStore.LoadCallback() {
            @Override
            public void onLoaded(ATAdInfo info) {
                listener.onAdLoaded(false);
            }

            @Override
            public void onFailed(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = AdStore.take(context, placementId);
        if (info == null || container == null) return;
        adView = AdStore.adView(activity, info, v -> listener.onAdClick(info));
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
        dismiss = () -> {
            remove();
            listener.onAdDismiss(info, null);
        };
        AdStore.main().postDelayed(dismiss, AdStore.PLAY_MS);
    }

    public void onDestory() {
        if (dismiss != null) AdStore.main().removeCallbacks(dismiss);
        remove();
    }

    private void remove() {
        if (adView != null && adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
    }
}
