/*
 * Binds the layout_lock_title_xiding layout. The inflate overloads build the view tree and pass
 * its root to bind, which finds two ImageViews and two TextViews by ID. bind keeps them, with the
 * root, in final fields that callers read directly. It throws instead of returning a partial
 * binding, so no field of an instance is null.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.external.business.R;

/**
 * LayoutLockTitleXidingBinding
 */
public final class LayoutLockTitleXidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockXidingWeatherIcon;

  /**
   * This field is typed and looked up as an ImageView despite its tv prefix, so the view with this
   * ID in the layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvLockXidingBack;

  @NonNull
  public final TextView tvLockXidingTime;

  @NonNull
  public final TextView tvLockXidingWeatherDesc;

  private LayoutLockTitleXidingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLockXidingWeatherIcon, @NonNull ImageView tvLockXidingBack,
      @NonNull TextView tvLockXidingTime, @NonNull TextView tvLockXidingWeatherDesc) {
    this.rootView = rootView;
    this.ivLockXidingWeatherIcon = ivLockXidingWeatherIcon;
    this.tvLockXidingBack = tvLockXidingBack;
    this.tvLockXidingTime = tvLockXidingTime;
    this.tvLockXidingWeatherDesc = tvLockXidingWeatherDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockTitleXidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockTitleXidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The add happens below when attachToParent
    // is true, and only then does parent need to be non-null.
    View root = inflater.inflate(R.layout.layout_lock_title_xiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockTitleXidingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_lock_xiding_weather_icon;
      ImageView ivLockXidingWeatherIcon = rootView.findViewById(id);
      if (ivLockXidingWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock_xiding_back;
      ImageView tvLockXidingBack = rootView.findViewById(id);
      if (tvLockXidingBack == null) {
        break missingId;
      }

      id = R.id.tv_lock_xiding_time;
      TextView tvLockXidingTime = rootView.findViewById(id);
      if (tvLockXidingTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_xiding_weather_desc;
      TextView tvLockXidingWeatherDesc = rootView.findViewById(id);
      if (tvLockXidingWeatherDesc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded, so a
      // missing ID is reported before any wrong root type.
      return new LayoutLockTitleXidingBinding((RelativeLayout) rootView, ivLockXidingWeatherIcon,
          tvLockXidingBack, tvLockXidingTime, tvLockXidingWeatherDesc);
    }
    // id still holds the ID assigned just before the failing lookup, so the message names the view
    // that returned null, for example tv_lock_xiding_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
