/*
 * Binds the main lock screen layout to typed fields. The FrameLayout root also serves as
 * flLockRoot, and every other field comes from one of thirteen id lookups in bind, run in a fixed
 * order. The first lookup that returns null ends binding with an exception naming that id. inflate
 * only builds the view and delegates to bind, so the same checks apply to a view inflated
 * elsewhere and passed to bind directly.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.luck.calendar.app.module.loackscreen.widget.LockTimeWeatherView;
import com.module.external.business.R;
import com.module.external.business.ui.lock.widget.JudgeNestedScrollView;
import com.module.external.business.ui.lock.widget.LockXidingTitleView;
import com.module.external.business.ui.lock.widget.SlideHorLockView;

public final class ActivityLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLockRoot;

  @NonNull
  public final FrameLayout floatRightOpLayout;

  @NonNull
  public final AppCompatImageView ivFloatRightOp;

  @NonNull
  public final AppCompatImageView ivLockBg;

  @NonNull
  public final JudgeNestedScrollView layoutScrollLock;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llLockTop;

  /**
   * Holds the stub as found at bind time. Inflating a ViewStub replaces it in the tree, so this
   * reference never becomes the inflated view.
   */
  @NonNull
  public final ViewStub lockViewStubWebView;

  @NonNull
  public final SlideHorLockView shlLockView;

  @NonNull
  public final LockTimeWeatherView vLockTimeWeather;

  @NonNull
  public final LockXidingTitleView vLockXidingTitle;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and the layout may use
   * any view class for this id.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final FrameLayout viewLockAd;

  @NonNull
  public final FrameLayout viewLockAdOut;

  private ActivityLockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLockRoot,
      @NonNull FrameLayout floatRightOpLayout, @NonNull AppCompatImageView ivFloatRightOp,
      @NonNull AppCompatImageView ivLockBg, @NonNull JudgeNestedScrollView layoutScrollLock,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llLockTop,
      @NonNull ViewStub lockViewStubWebView, @NonNull SlideHorLockView shlLockView,
      @NonNull LockTimeWeatherView vLockTimeWeather, @NonNull LockXidingTitleView vLockXidingTitle,
      @NonNull View vStatusBar, @NonNull FrameLayout viewLockAd,
      @NonNull FrameLayout viewLockAdOut) {
    this.rootView = rootView;
    this.flLockRoot = flLockRoot;
    this.floatRightOpLayout = floatRightOpLayout;
    this.ivFloatRightOp = ivFloatRightOp;
    this.ivLockBg = ivLockBg;
    this.layoutScrollLock = layoutScrollLock;
    this.llContent = llContent;
    this.llLockTop = llLockTop;
    this.lockViewStubWebView = lockViewStubWebView;
    this.shlLockView = shlLockView;
    this.vLockTimeWeather = vLockTimeWeather;
    this.vLockXidingTitle = vLockXidingTitle;
    this.vStatusBar = vStatusBar;
    this.viewLockAd = viewLockAd;
    this.viewLockAdOut = viewLockAdOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters. Attaching, if asked,
    // is done separately by addView.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, if the first twelve lookups pass and view_lock_ad_out is absent, the message
    // names view_lock_ad_out.
    missingId: {
      // The root is cast, not looked up, so a root other than FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout flLockRoot = (FrameLayout) rootView;

      id = R.id.float_right_op_layout;
      FrameLayout floatRightOpLayout = (FrameLayout) rootView.findViewById(id);
      if (floatRightOpLayout == null) {
        break missingId;
      }

      id = R.id.iv_float_right_op;
      AppCompatImageView ivFloatRightOp = (AppCompatImageView) rootView.findViewById(id);
      if (ivFloatRightOp == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      AppCompatImageView ivLockBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.layout_scroll_lock;
      JudgeNestedScrollView layoutScrollLock = (JudgeNestedScrollView) rootView.findViewById(id);
      if (layoutScrollLock == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = (ConstraintLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_lock_top;
      LinearLayout llLockTop = (LinearLayout) rootView.findViewById(id);
      if (llLockTop == null) {
        break missingId;
      }

      // The lookup expects the stub to be in the hierarchy. If the stub has already been inflated
      // and removed, this id may no longer resolve to it, and binding throws.
      id = R.id.lock_view_stub_web_view;
      ViewStub lockViewStubWebView = (ViewStub) rootView.findViewById(id);
      if (lockViewStubWebView == null) {
        break missingId;
      }

      id = R.id.shl_lock_view;
      SlideHorLockView shlLockView = (SlideHorLockView) rootView.findViewById(id);
      if (shlLockView == null) {
        break missingId;
      }

      id = R.id.v_lock_time_weather;
      LockTimeWeatherView vLockTimeWeather = (LockTimeWeatherView) rootView.findViewById(id);
      if (vLockTimeWeather == null) {
        break missingId;
      }

      id = R.id.v_lock_xiding_title;
      LockXidingTitleView vLockXidingTitle = (LockXidingTitleView) rootView.findViewById(id);
      if (vLockXidingTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.view_lock_ad;
      FrameLayout viewLockAd = (FrameLayout) rootView.findViewById(id);
      if (viewLockAd == null) {
        break missingId;
      }

      id = R.id.view_lock_ad_out;
      FrameLayout viewLockAdOut = (FrameLayout) rootView.findViewById(id);
      if (viewLockAdOut == null) {
        break missingId;
      }

      // rootView and flLockRoot refer to the same FrameLayout.
      return new ActivityLockBinding((FrameLayout) rootView, flLockRoot, floatRightOpLayout,
          ivFloatRightOp, ivLockBg, layoutScrollLock, llContent, llLockTop, lockViewStubWebView,
          shlLockView, vLockTimeWeather, vLockXidingTitle, vStatusBar, viewLockAd, viewLockAdOut);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
