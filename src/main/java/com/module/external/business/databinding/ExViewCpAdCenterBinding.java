/*
 * Binds a layout whose only bound view is its FrameLayout root, exposed again as flAdContainer.
 * bind does no id lookups, so it cannot fail for a missing child; it only rejects a null root or
 * one of the wrong class.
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

public final class ExViewCpAdCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  private ExViewCpAdCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExViewCpAdCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExViewCpAdCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached. addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.ex_view_cp_ad_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExViewCpAdCenterBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ad container itself; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flAdContainer = (FrameLayout) rootView;

    // rootView and flAdContainer are the same object.
    return new ExViewCpAdCenterBinding((FrameLayout) rootView, flAdContainer);
  }
}
