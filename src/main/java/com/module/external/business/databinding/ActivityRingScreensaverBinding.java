/*
 * Binds the ring screensaver layout to typed fields for an ad container, a SlideHorLockView and a
 * BatteryPowerStateView. Its JudgeNestedScrollView root also serves as batteryBaseLayout. inflate
 * builds the view and hands it to bind, which looks each child up by id in turn and throws at the
 * first one not found, naming its id. It shares the ad container and slide view ids with the
 * battery screensaver binding; only the state view id is its own.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.external.business.R;
import com.module.external.business.ui.charge.widget.BatteryPowerStateView;
import com.module.external.business.ui.lock.widget.JudgeNestedScrollView;
import com.module.external.business.ui.lock.widget.SlideHorLockView;

public final class ActivityRingScreensaverBinding implements ViewBinding {
  @NonNull
  private final JudgeNestedScrollView rootView;

  @NonNull
  public final FrameLayout batteryAdContainer;

  @NonNull
  public final JudgeNestedScrollView batteryBaseLayout;

  @NonNull
  public final SlideHorLockView batteryPowerSlideView;

  @NonNull
  public final BatteryPowerStateView batteryPowerStateView;

  private ActivityRingScreensaverBinding(@NonNull JudgeNestedScrollView rootView,
      @NonNull FrameLayout batteryAdContainer, @NonNull JudgeNestedScrollView batteryBaseLayout,
      @NonNull SlideHorLockView batteryPowerSlideView,
      @NonNull BatteryPowerStateView batteryPowerStateView) {
    this.rootView = rootView;
    this.batteryAdContainer = batteryAdContainer;
    this.batteryBaseLayout = batteryBaseLayout;
    this.batteryPowerSlideView = batteryPowerSlideView;
    this.batteryPowerStateView = batteryPowerStateView;
  }

  @Override
  @NonNull
  public JudgeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingScreensaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the view is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_ring_screensaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingScreensaverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the missing one. For example,
    // if battery_power_state_view is absent, the other two lookups pass and the message names
    // battery_power_state_view.
    missingId: {
      id = R.id.battery_ad_container;
      FrameLayout batteryAdContainer = (FrameLayout) rootView.findViewById(id);
      if (batteryAdContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step can fail only with
      // ClassCastException.
      JudgeNestedScrollView batteryBaseLayout = (JudgeNestedScrollView) rootView;

      id = R.id.battery_power_slide_view;
      SlideHorLockView batteryPowerSlideView = (SlideHorLockView) rootView.findViewById(id);
      if (batteryPowerSlideView == null) {
        break missingId;
      }

      id = R.id.battery_power_state_view;
      BatteryPowerStateView batteryPowerStateView = (BatteryPowerStateView) rootView.findViewById(id);
      if (batteryPowerStateView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as batteryBaseLayout.
      return new ActivityRingScreensaverBinding((JudgeNestedScrollView) rootView,
          batteryAdContainer, batteryBaseLayout, batteryPowerSlideView, batteryPowerStateView);
    }
    // getResourceName yields the package:type/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
