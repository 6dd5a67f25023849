// Stand-in internals of the TopOn ad SDK (com.anythink), which no registry serves; no ad network is reached.
// A placement has an ad unless its id is empty or listed in the system property "anythink.nofill"
// (comma-separated ids). A load answers on the main thread; a loaded ad is kept per placement (per
// process) until any instance for that placement shows it. Shown ads are plain views and dialogs.
package com.anythink.core.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class AdStore {
    public static final String NO_FILL = "anythink.nofill";
    /** How long a splash, interstitial or reward video ad runs before it ends by itself. */
    public static final long PLAY_MS = 5000;

    public interface LoadCallback {
        void onLoaded(ATAdInfo info);

        void onFailed(AdError error);
    }

    private static final class Ads {
        final Map<String, ATAdInfo> ready = new HashMap<>();
        final Set<String> loading = new HashSet<>();
    }

    private static final Map<Context, Ads> ADS = new WeakHashMap<>();

    private static synchronized Ads ads(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Ads ads = ADS.get(app);
        if (ads == null) ADS.put(app, ads = new Ads());
        return ads;
    }

    private static boolean hasAd(String placementId) {
        return placementId != null && !placementId.isEmpty()
                && !Arrays.asList(System.getProperty(NO_FILL, "").split(",")).contains(placementId);
    }

    public static void load(Context context, String placementId, LoadCallback callback) {
        Ads ads = ads(context);
        ads.loading.add(placementId);
        main().post(() -> {
            ads.loading.remove(placementId);
            if (!hasAd(placementId)) {
                callback.onFailed(new AdError("4001", "no fill for placement " + placementId));
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId);
            ads.ready.put(placementId, info);
            callback.onLoaded(info);
        });
    }

    public static boolean isReady(Context context, String placementId) {
        return ads(context).ready.containsKey(placementId);
    }

    public static boolean isLoading(Context context, String placementId) {
        return ads(context).loading.contains(placementId);
    }

    /** The loaded ad of the placement, removed from the store, or null when none is loaded. */
    public static ATAdInfo take(Context context, String placementId) {
        return ads(context).ready.remove(placementId);
    }

    public static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** The ad's creative: its title on a solid background; a tap on it is a click. */
    public static TextView adView(Context context, ATAdInfo info, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("广告 " + info.getTopOnPlacementId());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3949AB);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(onClick);
        return view;
    }

    public static TextView closeView(Context context, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("×");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setPadding(16, 4, 16, 4);
        view.setOnClickListener(onClick);
        return view;
    }

    /**
     * A full-screen ad that runs PLAY_MS, then calls onEnd and closes; back closes it early. The creative takes the
     * size in pixels that the local extras key_width and key_height give, else the whole screen.
     */
    public static void playFullScreen(Activity activity, ATAdInfo info, Map<String, Object> localExtra,
                                      View.OnClickListener onClick, Runnable onEnd, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(adView(activity, info, onClick),
                new ViewGroup.LayoutParams(size(localExtra.get("key_width")), size(localExtra.get("key_height"))));
        Handler handler = main();
        Runnable end = () -> {
            onEnd.run();
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            onClose.run();
        });
        dialog.show();
        handler.postDelayed(end, PLAY_MS);
    }

    private static int size(Object px) {
        return px instanceof Integer ? (Integer) px : ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
