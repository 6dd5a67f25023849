package com.module.external.business.ui.lock.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.example.http.util.NetworkUtil;
import com.module.external.business.R;
import com.module.external.business.ui.lock.widget.SlideHorLockView;

public class LockScreenUtil {

    public static boolean isLockScreenOn(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    /**
     * The slide bar is the only way out of the lock screen, so it shows whether or not the feed
     * does (isShow).
     */
    public static void showUnlockView(SlideHorLockView view, boolean isShow) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void loadBg(Context context, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ex_lock_bg);
        }
    }

    /**
     * The lock screen feed is switched on.
     */
    public static boolean isLockFeedOpen() {
        return true;
    }

    /**
     * The web feed shows only when it is on and the network can load it.
     */
    public static boolean isShowFeed() {
        return isLockFeedOpen() && NetworkUtil.isNetworkConnected();
    }

    public static void startXidingTitleAnim(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.ex_jrl_fade_in));
    }
}
