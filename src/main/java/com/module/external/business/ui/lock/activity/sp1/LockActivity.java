/*
 * Runs a lock-screen activity whose scroll view holds a lock area above an optional feed, with a
 * slide control that finishes the activity. Scrolling the feed up to the bottom edge of the top
 * area pins it in the "xiding" state: a title view appears, the status bar turns white and the
 * background image hides. The title's listener or the back key animates back to scroll 0. The
 * canXiding flag blocks scroll handling while a programmatic scroll or animation runs, and
 * hasXiding holds the pinned state. A time-tick listener refreshes the date while resumed, and a
 * screen listener tracks mIsScreenOff.
 */
package com.module.external.business.ui.lock.activity.sp1;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.pelvivel.luck.calendar.app.module.loackscreen.widget.LockTimeWeatherView;
import com.module.external.base.BaseActivity;
import com.module.external.base.tick.TimeTickManager;
import com.module.external.business.R;
import com.module.external.business.broadcast.screen.ScreenTickManager;
import com.module.external.business.ui.charge.helper.ExAdCpNotSceneApi;
import com.module.external.business.ui.lock.utils.DisplayUtil;
import com.module.external.business.ui.lock.utils.ExLockUtils;
import com.module.external.business.ui.lock.utils.LockScreenUtil;
import com.module.external.business.ui.lock.utils.StatusBarUtil;
import com.module.external.business.ui.lock.widget.JudgeNestedScrollView;
import com.module.external.business.ui.lock.widget.LockXidingTitleView;
import com.module.external.business.ui.lock.widget.OnLockListener;
import com.module.external.business.ui.lock.widget.SlideHorLockView;

import java.lang.reflect.Field;

public class LockActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, View.OnClickListener {

    private FrameLayout feedView;
    private JudgeNestedScrollView scrollView;
    private ImageView iv_lock_bg;
    private FrameLayout llRoot;
    private FrameLayout mViewLockAd;
    private LockXidingTitleView v_lock_xiding_title;
    private LinearLayout llTop;
    private View v_status_bar;
    /**
     * Cleared while a programmatic scroll or animation runs, so onScrollChange ignores the scroll
     * events those calls trigger; set back to true when they end.
     */
    private boolean canXiding = true;
    private SlideHorLockView slideLockView;
    /**
     * True while the feed is pinned; only updateTitle writes it.
     */
    private boolean hasXiding;

    /**
     * feed显示状态：1 显示，2 隐藏，-1 未设置
     */
    private int isUnLockInTop = -1;

    private ViewGroup llContent;

    /**
     * Last feed height set by requestFeedHeight (root height minus top area), used by
     * checkRootHeight to spot layout changes.
     */
    private int mRootHeight;
    /**
     * Lazily cached pixel value of 80 dp; 0 means not yet computed.
     */
    private int mStickyHeightPx = 0;
    private LockTimeWeatherView mLockTimeWeatherView;

    private boolean mIsResume = false;
    private long mLastAdTimeMs = 0;
    /**
     * Time of the last date refresh from onResume, used to throttle it to once per 30 seconds.
     */
    private long mLastUiMs = 0;
    private boolean mIsScreenOff = false;
    /**
     * Read once in initData; scroll pinning only runs when it is true.
     */
    private boolean isLockFeedOpen = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    protected int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lock;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The locker window setup runs before any view lookup; the views are then bound before
        // initStatusBar, the listeners and goBackToLock use them.
        ExLockUtils.setLockerWindow(this, getWindow());
        llRoot = findViewById(R.id.fl_lock_root);
        llContent = findViewById(R.id.ll_content);
        iv_lock_bg = findViewById(R.id.iv_lock_bg);
        llTop = findViewById(R.id.ll_lock_top);
        slideLockView = findViewById(R.id.shl_lock_view);
        v_status_bar = findViewById(R.id.v_status_bar);
        mLockTimeWeatherView = findViewById(R.id.v_lock_time_weather);
        initStatusBar();
        LockScreenUtil.loadBg(this, iv_lock_bg);
        v_lock_xiding_title = findViewById(R.id.v_lock_xiding_title);
        scrollView = findViewById(R.id.layout_scroll_lock);
        v_lock_xiding_title.setListener(() -> goBackToLock(true));
        scrollView.setOnScrollChangeListener(this);
        mViewLockAd = findViewById(R.id.view_lock_ad);

        initExtraScreenOnOff(getIntent());
        registerLockerReceiver();

        isLockFeedOpen = LockScreenUtil.isLockFeedOpen();
        setFeed();
        requestFeedHeight(true);

        LockScreenUtil.showUnlockView(slideLockView, isLockFeedOpen);
        setLockListener();
        // Starts in the unpinned state at scroll 0 with canXiding true, without animation.
        goBackToLock(false);
    }

    private void initStatusBar() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        if (statusHeight > 0) {
            // When the status bar height is unknown (≤ 0), 25 dp is used instead.
            v_status_bar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight));
        } else {
            v_status_bar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(this, 25)));
        }
    }

    private void initExtraScreenOnOff(Intent intent) {
        if (intent == null) {
            return;
        }
        // Defaults to false when the extra is absent; later screen broadcasts overwrite it.
        mIsScreenOff = intent.getBooleanExtra("is_screen_off", false);
    }

    private void setLockListener() {
        slideLockView.setOnLockListener(new OnLockListener() {
            @Override
            public void unLock() {
                onSlideToUnlock();
            }

            @Override
            public void removeDistance(int distance, boolean springback) {
                // springback snaps the left edge back to 0 but keeps the right edge. Otherwise both
                // edges shift, and only when the new left stays ≥ 0, so the content never moves
                // past the left side.
                if (springback) {
                    llContent.layout(0, llContent.getTop(),
                            llContent.getRight(), llContent.getBottom());
                } else {
                    if (llContent.getLeft() + distance >= 0) {
                        llContent.layout(llContent.getLeft() + distance, llContent.getTop(),
                                llContent.getRight() + distance, llContent.getBottom());
                    }
                }
            }
        });
    }

    /**
     * Inflates the feed's ViewStub only on the first call, since the stub is gone after inflation;
     * a failed inflate is only printed and leaves feedView null, which makes this a no-op.
     */
    private void setFeed() {
        if (feedView == null) {
            try {
                ViewStub viewStub = findViewById(R.id.lock_view_stub_web_view);
                viewStub.inflate();
                feedView = findViewById(R.id.v_web_lock);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (feedView == null) {
            return;
        }
        if (LockScreenUtil.isShowFeed()) {
            feedView.setVisibility(View.VISIBLE);
        } else {
            feedView.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding is ignored while pinned, and a repeat of the current state (1 shown, 2 hidden)
     * returns early, so the views and unlock control only change on a real switch.
     */
    private void showFeedView(boolean isShow) {
        if (!isShow && hasXiding) {
            return;
        }
        int status = isShow ? 1 : 2;
        if (isUnLockInTop == status) {
            return;
        }
        isUnLockInTop = status;
        if (feedView != null) {
            feedView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        LockScreenUtil.showUnlockView(slideLockView, isShow);
    }

    public void onSlideToUnlock() {
        finish();
    }

    /**
     * Sets the private mCalled field of Activity to true through reflection; either reflection
     * exception is only printed.
     */
    private void callUpActivity() {
        try {
            Field field = Activity.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.setBoolean(this, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private boolean isEffect() {
        return !isFinishing() && !isDestroyed();
    }

    private void requestAdJudge(long currentTimeMillis) {
        if (hasXiding) {
            return;
        }
        if (currentTimeMillis - mLastAdTimeMs <= 2 * 1000) {
            return;
        }
        if (isFinishing()) {
            return;
        }
    }

    @Override
    protected void onResume() {
        try {
            // If super.onResume throws, the exception is caught and mCalled is set through
            // callUpActivity so resumption goes on.
            super.onResume();
        } catch (Exception e) {
            callUpActivity();
            e.printStackTrace();
        }
        mIsResume = true;
        if (slideLockView != null) {
            slideLockView.setResume(true);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Throttles the date refresh: resumed at t and again at t+20 s refreshes only once; time
        // ticks cover updates while resumed.
        if (currentTimeMillis - mLastUiMs > 30 * 1000) {
            mLastUiMs = currentTimeMillis;
            updateDateInfo();
        }
        requestAdJudge(currentTimeMillis);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsResume = false;
        if (slideLockView != null) {
            slideLockView.setResume(false);
        }
        long currentTimeMillis = System.currentTimeMillis();
        requestAdJudge(currentTimeMillis);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the fade pair.
        overridePendingTransition(R.anim.ex_jrl_fade_in, R.anim.ex_jrl_fade_out);
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before super.onDestroy so no tick callback reaches this activity
        // after teardown.
        unregisterLockerReceiver();
        super.onDestroy();
        ExAdCpNotSceneApi.startExAdCpNotSceneActivity();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back unpins the feed with animation when pinned, then goes to super; every other key is
        // consumed by returning true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (hasXiding) {
                    goBackToLock(true);
                }
                return super.onKeyDown(keyCode, event);
            default:
                return true;
        }
    }

    private void updateDateInfo() {
        if (mLockTimeWeatherView != null) {
            mLockTimeWeatherView.updateDateInfo();
        }
        updateLockXidingTime();
    }

    private boolean isFeedWebViewVisible() {
        if (feedView == null) {
            return false;
        }
        return feedView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pinning logic only runs with the feed visible, the feed option on and no programmatic
        // scroll in progress.
        if (canXiding && isFeedWebViewVisible() && isLockFeedOpen) {
            checkRootHeight();

            Rect mainFeedRect = new Rect();
            if (feedView != null) {
                feedView.getGlobalVisibleRect(mainFeedRect);
            }
            // feedX is the feed's on-screen top measured from the bottom of the top area; 0 means
            // the feed sits right under it.
            int feedX = mainFeedRect.top - getTopHeight();
            int stickyHeight = getStickyHeight();
            int deltaY = scrollY - oldScrollY;
            if (feedX == 0) {
                if (hasXiding) {
                    if (0 != deltaY) {
                        doXiDingStickyAnim(oldScrollY, false);
                    }
                } else {
                    // Unpinned with the feed already at the top: a single jump larger than the
                    // sticky height pins it directly without scrolling.
                    if (deltaY > stickyHeight) {
                        onFlyToXiDing();
                    }
                }
            } else if (feedX > 0 && feedX <= stickyHeight && deltaY > 0) {
                if (deltaY < 20) {
                    doXiDingStickyAnim(scrollY + feedX, true, 400);
                } else {
                    doXiDingStickyAnim(scrollY + feedX, false);
                }
            } else if (hasXiding && feedX > 0 && deltaY < 0) {
                doXiDingStickyAnim(oldScrollY, false);
            }

        }
    }

    private int getStickyHeight() {
        if (mStickyHeightPx <= 0) {
            mStickyHeightPx = DisplayUtil.dp2px(this, 80);
        }
        return mStickyHeightPx;
    }

    private void doXiDingStickyAnim(int fly, boolean animation) {
        doXiDingStickyAnim(fly, animation, 400);
    }

    /**
     * Disables the scroll view's own scrolling first; the animated path pins only in
     * onAnimationEnd, the immediate path pins, scrolls and re-enables canXiding at once.
     */
    private void doXiDingStickyAnim(int fly, boolean animation, int duration) {
        canXiding = false;
        scrollView.setNeedScroll(false);
        if (animation) {
            scrollAnima(scrollView.getScrollY(), fly, duration, true);
        } else {
            updateTitle(true, animation);
            scrollView.scrollTo(scrollView.getScrollX(), fly);
            canXiding = true;
        }
    }

    /**
     * Pinned hides the background and drops the feed's top padding; unpinned restores full
     * background alpha and a 10 dp top padding. The title is shown here without its entry
     * animation.
     */
    private void updateTitle(boolean isXiding, boolean animation) {
        if (v_status_bar == null || v_lock_xiding_title == null) {
            return;
        }
        if (isXiding) {
            v_status_bar.setBackgroundColor(Color.WHITE);
            showLockXidingTitle(false);
        } else {
            v_status_bar.setBackgroundColor(Color.TRANSPARENT);
            v_lock_xiding_title.setVisibility(View.GONE);
        }
        hasXiding = isXiding;
        if (isXiding) {
            iv_lock_bg.setAlpha(0f);
            if (feedView != null) {
                feedView.setPadding(0, 0, 0, 0);
            }
        } else {
            iv_lock_bg.setAlpha(1f);
            if (feedView != null) {
                feedView.setPadding(0, DisplayUtil.dp2px(this, 10), 0, 0);
            }
        }
    }

    /**
     * Pins without scrolling, since the feed is already at the top when this is called.
     */
    private void onFlyToXiDing() {
        scrollView.setNeedScroll(false);
        canXiding = true;
        updateTitle(true, false);
    }

    /**
     * 校准高度
     */
    private void checkRootHeight() {
        // feedView is non-null here because onScrollChange checked its visibility first. A
        // difference from either the available height or the feed's actual height re-posts the
        // height request.
        int height = llRoot.getHeight() - getTopHeight();
        int feedHeight = feedView.getHeight();
        if (mRootHeight != height || mRootHeight != feedHeight) {
            requestFeedHeight(false);
        }
    }

    private int getTopHeight() {
        return llTop.getHeight();
    }

    /**
     * The work is posted to the feed view so llRoot and llTop heights are read after layout. The
     * feed is sized to the space below the top area so it fills the screen once pinned; a
     * layout-params cast failure is caught and printed.
     */
    private void requestFeedHeight(boolean isInit) {
        if (feedView != null) {
            feedView.post(() -> {
                try {
                    if (LockScreenUtil.isShowFeed()) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) feedView.getLayoutParams();
                        layoutParams.height = mRootHeight = llRoot.getHeight() - getTopHeight();
                        feedView.setLayoutParams(layoutParams);
                        feedView.requestLayout();
                        if (isInit) {
                            // Only the first request resets the scroll, so later recalibrations
                            // keep the user's position.
                            scrollView.scrollTo(scrollView.getScrollX(), 0);
                        }
                        scrollView.requestLayout();
                    } else {
                        // With the feed turned off the feed is hidden and the unlock control
                        // switched, unless currently pinned.
                        showFeedView(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Drives scrollTo from start to end over duration; while it runs, canXiding stays false so the
     * synthetic scrolls are not treated as user input.
     */
    private void scrollAnima(final int start, final int end, int duration, boolean isXiding) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int position = (int) valueAnimator.getAnimatedValue();
                if (scrollView != null) {
                    scrollView.scrollTo(0, position);
                }
                if (start < end) {
                    // f depends only on start and end, so each frame sets the same alpha: start
                    // 300, end 600 gives 0.5 until position is within 20 px of 600, then 0.
                    // Scrolling back to 0 skips this branch.
                    float f = start * 1.0f / end;
                    Log.d("---------dev", f + "");
                    iv_lock_bg.setAlpha(1.0f - f);
                    if (end - position < 20) {
                        iv_lock_bg.setAlpha(0f);
                    }
                }
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                canXiding = false;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only the pinning direction updates the title here; goBackToLock has already
                // unpinned before the animation started.
                if (isXiding) {
                    updateTitle(isXiding, true);
                }
                canXiding = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * The entry animation plays only when requested and the title was not yet visible; the time is
     * refreshed on every call.
     */
    private void showLockXidingTitle(boolean animation) {
        if (animation) {
            if (v_lock_xiding_title.getVisibility() != View.VISIBLE) {
                LockScreenUtil.startXidingTitleAnim(v_lock_xiding_title);
            }
        }
        v_lock_xiding_title.setVisibility(View.VISIBLE);
        v_lock_xiding_title.updateTime();
    }

    private void updateLockXidingTime() {
        if (v_lock_xiding_title == null) {
            return;
        }
        if (v_lock_xiding_title.getVisibility() == View.VISIBLE) {
            v_lock_xiding_title.updateTime();
        }
    }

    /**
     * Re-enables the scroll view's own scrolling and unpins right away, while the scroll back to 0
     * may still be animating.
     */
    private void goBackToLock(boolean animation) {
        canXiding = false;
        scrollView.setNeedScroll(true);
        if (animation) {
            scrollAnima(scrollView.getScrollY(), 0, 400, false);
        } else {
            scrollView.scrollTo(scrollView.getScrollX(), 0);
            canXiding = true;
        }
        updateTitle(false, animation);
    }

    private void registerLockerReceiver() {
        TimeTickManager.getInstance(this).addListener(TimeTickManager.LOCK_ACTIVITY,
                (context, intent) -> {
                    // Tick events while paused are dropped; onResume catches up using its 30
                    // second throttle.
                    if (mIsResume) {
                        updateDateInfo();
                    }
                }
        );

        ScreenTickManager.getInstance(this).addListener(ScreenTickManager.LOCK_ACTIVITY,
                (context, intent) -> {
                    // Any broadcast other than screen-off, or a null intent, marks the screen as
                    // on.
                    if (intent != null && TextUtils.equals(intent.getAction(),
                            Intent.ACTION_SCREEN_OFF)) {
                        mIsScreenOff = true;
                    } else {
                        mIsScreenOff = false;
                    }
                }
        );
    }

    private void unregisterLockerReceiver() {
        TimeTickManager.getInstance(this).removeListener(TimeTickManager.LOCK_ACTIVITY);
        ScreenTickManager.getInstance(this).removeListener(ScreenTickManager.LOCK_ACTIVITY);
    }
}
