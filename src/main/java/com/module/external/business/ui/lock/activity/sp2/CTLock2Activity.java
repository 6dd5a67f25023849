/*
 * Shows a lock-screen page with a horizontal slide-to-unlock bar and a native ad area. initData
 * looks up the views. onCreate then pads the root below the status bar, applies the locker window
 * setup, shows the unlock bar, wires the slide listener and requests the ad, so these steps need
 * the fields already assigned. The ad helper lives as long as the activity and is released in
 * onDestroy. Sliding to unlock finishes the page with a fade.
 */
package com.module.external.business.ui.lock.activity.sp2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.commponent_ad.AdConfig;
import com.example.commponent_ad.bean.AdInfo;
import com.example.commponent_ad.helper.NativeAdHelper;
import com.example.http.util.DisplayUtils;
import com.module.external.base.BaseActivity;
import com.module.external.business.R;
import com.module.external.business.ui.lock.utils.BackHandlerUtil;
import com.module.external.business.ui.lock.utils.DisplayUtil;
import com.module.external.business.ui.lock.utils.ExLockUtils;
import com.module.external.business.ui.lock.utils.LockScreenUtil;
import com.module.external.business.ui.lock.utils.StatusBarUtil;
import com.module.external.business.ui.lock.widget.OnLockListener;
import com.module.external.business.ui.lock.widget.SlideHorLockView;
import com.module.external.business.utils.log.ExLogUtils;

/**
 * @Description: 锁屏2
 */
public class CTLock2Activity extends BaseActivity {
    /**
     * Container that the ad helper renders the native ad into.
     */
    private FrameLayout flAd;
    /**
     * Stays in its layout state until the ad reports it is showing, then is made visible.
     */
    private FrameLayout flFragment;


    private SlideHorLockView slideLockView;
    private RelativeLayout lockRoot;

    /**
     * Stays empty unless the ad config returns a non-empty code id; while it is empty, no ad is
     * requested.
     */
    private String adUnitId = "";
    private NativeAdHelper nativeAdHelper = new NativeAdHelper();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExLogUtils.d("锁屏2页面开启");
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent));
        // Needs lockRoot, which only initData assigns; if the field is still unset here, the
        // padding call fails.
        setStatusBarHeight();
        ExLockUtils.setLockerWindow(this, getWindow());
        LockScreenUtil.showUnlockView(slideLockView,true);
        setLockListener();
        initAdView();
    }


    private void setStatusBarHeight() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // Falls back to 25dp when the reported height is zero or negative, so the content still
        // clears the status bar.
        if(statusHeight<=0){
            statusHeight = DisplayUtil.dp2px(this,25);
        }
        lockRoot.setPadding(0, statusHeight, 0, 0);
    }






    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lock_2;
    }

    private void setLockListener() {
        slideLockView.setOnLockListener(new OnLockListener() {
            @Override
            public void removeDistance(int distance, boolean springback) {
            }
            // Completing the slide closes the page, while drag-distance updates are ignored.
            @Override
            public void unLock() {
                //解锁界面
                finish();
            }
        });
    }

    private void initAdView() {
        ExLogUtils.d("开始请求广告");
        AdInfo adInfo = AdConfig.getAdInfoByPosition("fqql_yywxxl");
        if(adInfo!=null){
            if(!TextUtils.isEmpty(adInfo.getCodeId())){
                adUnitId = adInfo.getCodeId();
            }
        }
        // Covers both a missing AdInfo and one whose code id is empty, because adUnitId is only
        // overwritten by a non-empty id.
        if(TextUtils.isEmpty(adUnitId)){
            ExLogUtils.d("未获取到锁屏的广告数据");
            return;
        }
        ExLogUtils.d("开始请求锁屏广告,广告id"+adUnitId);

        int screenWidth = DisplayUtils.getScreenWidth(this);
        // The ad height is the screen height less 140dp: on a 2400px screen where 140dp is 420px,
        // the ad is sized 2400 - 420 = 1980px tall, at full screen width.
        int screenHeight = DisplayUtils.getScreenHeight(this)-DisplayUtils.dp2px(this, 140);

        nativeAdHelper.initNativeAd(this, adUnitId, flAd, new NativeAdHelper.NativeAdCallBack() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoadSuccess() {

            }

            // The failure and close callbacks only log, so the fragment container keeps its layout
            // visibility.
            @Override
            public void onPlayFail() {
                ExLogUtils.e("请求锁屏广告失败,onPlayFail:"+adUnitId);
            }

            @Override
            public void onPlayClose() {
                ExLogUtils.d("请求锁屏广告失败,onPlayClose:"+adUnitId);
            }

            @Override
            public void onPlayShow() {
                ExLogUtils.d("请求锁屏广告成功展示");
                // The fragment container is revealed only once the ad actually displays.
                flFragment.setVisibility(View.VISIBLE);
            }
        },screenWidth,screenHeight);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These lookups must run before onCreate's later steps, which use lockRoot, slideLockView,
        // flAd and flFragment.
        lockRoot = findViewById(R.id.rl_lock_root);
        slideLockView = findViewById(R.id.shl);
        flAd = findViewById(R.id.fl_ad);
        flFragment = findViewById(R.id.fl_fragment);
        ExLogUtils.d("锁屏加载广告样式2");
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back takes the normal key path, which leads to onBackPressed; every other key is
        // consumed by returning true.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return super.onKeyDown(keyCode, event);
        }
        // 其他按键全部拦截
        return true;
    }



    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, so this fade pair replaces the default exit animation.
        overridePendingTransition(R.anim.ex_jrl_fade_in, R.anim.ex_jrl_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ad the helper loaded into flAd once the page is destroyed.
        nativeAdHelper.releaseAd();
        ExLogUtils.d("锁屏2关闭");
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to BackHandlerUtil instead of the default finish.
        BackHandlerUtil.handleBackPress(this);
    }

}
