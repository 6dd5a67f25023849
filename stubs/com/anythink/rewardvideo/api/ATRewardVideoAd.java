// Stand-in for TopOn's ATRewardVideoAd (com.anythink.rewardvideo.api): loads through the stand-in's store;
// show plays the video full screen for AdStore.PLAY_MS, then ends it (play end, reward) and closes it.
// Back closes it early, without the reward.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdStore;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return AdStore.isReady(context, placementId);
    }

    public void load() {
        AdStore.load(context, placementId, new AdStore.LoadCallback() {
            @Override
            public void onLoaded(ATAdInfo info) {
                if (listener != null) listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    public void show(Activity activity) {
        ATRewardVideoExListener l = listener;
        ATAdInfo info = AdStore.take(context, placementId);
        if (info == null) {
            if (l != null) l.onRewardedVideoAdPlayFailed(new AdError("4002", "no ad loaded for " + placementId), null);
            return;
        }
        // This stub never calls the again-play callbacks, onDeeplinkCallback or onDownloadConfirm.
        // TopOn uses the again-play callbacks when a network lets the user watch a second video.
        AdStore.playFullScreen(activity, info, localExtra, v -> {
            if (l != null) l.onRewardedVideoAdPlayClicked(info);
        }, () -> {
            if (l != null) l.onRewardedVideoAdPlayEnd(info);
            if (l != null) l.onReward(info);
        }, () -> {
            if (l != null) l.onRewardedVideoAdClosed(info);
        });
        if (l != null) l.onRewardedVideoAdPlayStart(info);
    }
}
