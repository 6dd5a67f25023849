/*
 * Binds the layout_lock_time layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up one ImageView and three TextViews by ID and stores them,
 * with the root, in final fields that callers read directly. Because bind throws when any of the
 * four IDs is absent, every public field is non-null whenever an instance exists.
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
 * LayoutLockTimeBinding
 */
public final class LayoutLockTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLockTimeWeatherIcon;

  @NonNull
  public final TextView tvLockDate;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvLockTimeWeatherTemp;

  private LayoutLockTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLockTimeWeatherIcon, @NonNull TextView tvLockDate,
      @NonNull TextView tvLockTime, @NonNull TextView tvLockTimeWeatherTemp) {
    this.rootView = rootView;
    this.ivLockTimeWeatherIcon = ivLockTimeWeatherIcon;
    this.tvLockDate = tvLockDate;
    this.tvLockTime = tvLockTime;
    this.tvLockTimeWeatherTemp = tvLockTimeWeatherTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater give the root layout
    // params suited to parent while leaving the add to the next step. A true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_lock_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_lock_time_weather_icon;
      ImageView ivLockTimeWeatherIcon = rootView.findViewById(id);
      if (ivLockTimeWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock_date;
      TextView tvLockDate = rootView.findViewById(id);
      if (tvLockDate == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = rootView.findViewById(id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_time_weather_temp;
      TextView tvLockTimeWeatherTemp = rootView.findViewById(id);
      if (tvLockTimeWeatherTemp == null) {
        break missingId;
      }

      return new LayoutLockTimeBinding((RelativeLayout) rootView, ivLockTimeWeatherIcon, tvLockDate, tvLockTime, tvLockTimeWeatherTemp);
    }
    // id still holds the ID whose lookup failed, so the message carries that view's resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
