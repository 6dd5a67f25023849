/*
 * Shows a lock-screen page whose content is a web page loaded into a WebView. initData looks up
 * the root layout, then configures the WebView and loads the page. onCreate then pads the root
 * below the status bar and applies the locker window setup. Keys other than back are swallowed,
 * back goes to BackHandlerUtil, and finishing uses a fade transition.
 */
package com.module.external.business.ui.lock.activity.sp3;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.module.external.base.BaseActivity;
import com.module.external.business.R;
import com.module.external.business.ui.lock.utils.BackHandlerUtil;
import com.module.external.business.ui.lock.utils.DisplayUtil;
import com.module.external.business.ui.lock.utils.ExLockUtils;
import com.module.external.business.ui.lock.utils.StatusBarUtil;
import com.module.external.business.utils.log.ExLogUtils;

/**
 * @Description: 锁屏样式3
 */
public class CTLockActivity extends BaseActivity {

    /**
     * Root layout that is padded down by the status bar height; it is assigned in initData.
     */
    private FrameLayout midasLockLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExLogUtils.d("锁屏页面开启");
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.transparent));
        // Depends on midasLockLayout from initData; if the field is not yet assigned, the padding
        // call fails.
        setStatusBarHeight();
        ExLockUtils.setLockerWindow(this, getWindow());
    }

    private void setStatusBarHeight() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        if(statusHeight<=0){
            // Same 25dp fallback as the slide-lock page when the reported height is zero or
            // negative.
            statusHeight = DisplayUtil.dp2px(this,25);
        }
        midasLockLayout.setPadding(0, statusHeight, 0, 0);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_midas_lock;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        midasLockLayout = findViewById(R.id.midas_lock_layout);
        ExLogUtils.d("锁屏加载广告");
        WebView wbWeb = findViewById(R.id.wb_web);

        // JavaScript, DOM storage, file and content access, auto-opened windows and autoplay
        // without a user gesture are all enabled for the loaded page. Text zoom is pinned at 100
        // so system font scaling does not resize it.
        wbWeb.getSettings().setJavaScriptEnabled(true);
        wbWeb.getSettings().setTextZoom(100);
        wbWeb.getSettings().setLoadWithOverviewMode(true);
        wbWeb.getSettings().setDomStorageEnabled(true);
        wbWeb.getSettings().setAllowFileAccess(true);
        wbWeb.getSettings().setAllowContentAccess(true);
        wbWeb.getSettings().setAllowFileAccessFromFileURLs(true);
        wbWeb.getSettings().setAllowUniversalAccessFromFileURLs(true);
        wbWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbWeb.getSettings().setMediaPlaybackRequiresUserGesture(false);
        wbWeb.loadUrl("https://cpu.baidu.com/1022/YOUR_APP_ID/i?pu=1&promotion_media_channel=YOUR_CHANNEL_ID");

    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back takes the default path; returning true consumes every other key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return super.onKeyDown(keyCode, event);
        }
        // 其他按键全部拦截
        return true;
    }



    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so it replaces the default close animation.
        overridePendingTransition(R.anim.ex_jrl_fade_in, R.anim.ex_jrl_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExLogUtils.d("锁屏关闭");
    }

    @Override
    public void onBackPressed() {
        // Back is handed to BackHandlerUtil rather than closing the page directly.
        BackHandlerUtil.handleBackPress(this);
    }

}
