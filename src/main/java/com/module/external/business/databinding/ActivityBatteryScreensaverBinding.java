/*
 * Binds the battery screensaver layout to typed view fields. inflate builds the view and passes it
 * to bind, which finds each required child by id and keeps the results in one immutable holder.
 * The root is itself a JudgeNestedScrollView and doubles as the batteryBaseLayout field. The first
 * missing child stops binding with an exception that names the absent id, so the layout must
 * contain every id this class looks up.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.external.business.R;
import com.module.external.business.ui.charge.widget.BatteryContentView;
import com.module.external.business.ui.lock.widget.JudgeNestedScrollView;
import com.module.external.business.ui.lock.widget.SlideHorLockView;

public final class ActivityBatteryScreensaverBinding implements ViewBinding {
  @NonNull
  private final JudgeNestedScrollView rootView;

  @NonNull
  public final FrameLayout batteryAdContainer;

  @NonNull
  public final JudgeNestedScrollView batteryBaseLayout;

  @NonNull
  public final SlideHorLockView batteryPowerSlideView;

  @NonNull
  public final BatteryContentView batteryView;

  @NonNull
  public final ImageView imAccelerateButton;

  private ActivityBatteryScreensaverBinding(@NonNull JudgeNestedScrollView rootView,
      @NonNull FrameLayout batteryAdContainer, @NonNull JudgeNestedScrollView batteryBaseLayout,
      @NonNull SlideHorLockView batteryPowerSlideView, @NonNull BatteryContentView batteryView,
      @NonNull ImageView imAccelerateButton) {
    this.rootView = rootView;
    this.batteryAdContainer = batteryAdContainer;
    this.batteryBaseLayout = batteryBaseLayout;
    this.batteryPowerSlideView = batteryPowerSlideView;
    this.batteryView = batteryView;
    this.imAccelerateButton = imAccelerateButton;
  }

  @Override
  @NonNull
  public JudgeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryScreensaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching happens below, and only when it is asked for.
    View root = inflater.inflate(R.layout.activity_battery_screensaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryScreensaverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a failed lookup breaks out, id still names the missing
    // view. For example, if battery_view is absent, the ad container and slide view lookups
    // succeed and the message ends with the full resource name of battery_view.
    missingId: {
      id = R.id.battery_ad_container;
      FrameLayout batteryAdContainer = (FrameLayout) rootView.findViewById(id);
      if (batteryAdContainer == null) {
        break missingId;
      }

      // This field is not looked up: the root itself is the base layout. A root that is not a
      // JudgeNestedScrollView therefore fails here with ClassCastException rather than the
      // missing-id error.
      JudgeNestedScrollView batteryBaseLayout = (JudgeNestedScrollView) rootView;

      id = R.id.battery_power_slide_view;
      SlideHorLockView batteryPowerSlideView = (SlideHorLockView) rootView.findViewById(id);
      if (batteryPowerSlideView == null) {
        break missingId;
      }

      id = R.id.battery_view;
      BatteryContentView batteryView = (BatteryContentView) rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.im_accelerate_button;
      ImageView imAccelerateButton = (ImageView) rootView.findViewById(id);
      if (imAccelerateButton == null) {
        break missingId;
      }

      // rootView and batteryBaseLayout are the same object.
      return new ActivityBatteryScreensaverBinding((JudgeNestedScrollView) rootView,
          batteryAdContainer, batteryBaseLayout, batteryPowerSlideView, batteryView,
          imAccelerateButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message points at
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
