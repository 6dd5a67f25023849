// Stand-in for TopOn's ATInterstitial (com.anythink.interstitial.api): loads through the stand-in's store;
// show plays the ad full screen for AdStore.PLAY_MS (back closes it early), then closes it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdStore;

import java.util.HashMap;
import java.util.Map;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public boolean isAdReady() {
        return AdStore.isReady(context, placementId);
    }

    public void load() {
        AdStore.load(context, placementId, new AdStore.LoadCallback() {
            @Override
            public void onLoaded(ATAdInfo info) {
                if (listener != null) listener.onInterstitialAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public void show(Activity activity) {
        ATInterstitialExListener l = listener;
        ATAdInfo info = AdStore.take(context, placementId);
        if (info == null) {
            if (l != null) l.onInterstitialAdVideoError(new AdError("4002", "no ad loaded for " + placementId));
            return;
        }
        // In this stub the ad's play end does nothing, and onInterstitialAdVideoStart,
        // onInterstitialAdVideoEnd, onDeeplinkCallback and onDownloadConfirm are never called,
        // whereas TopOn reports video start and end for video interstitials.
        AdStore.playFullScreen(activity, info, localExtra, v -> {
            if (l != null) l.onInterstitialAdClicked(info);
        }, () -> {
        }, () -> {
            if (l != null) l.onInterstitialAdClose(info);
        });
        if (l != null) l.onInterstitialAdShow(info);
    }
}
