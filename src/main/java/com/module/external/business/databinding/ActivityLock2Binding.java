/*
 * Binds the second lock screen layout to typed fields. The RelativeLayout root holds two
 * FrameLayout containers and a SlideHorLockView. inflate hands the inflated view to bind, which
 * checks each child by id and throws, naming the first one it could not find.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.external.business.R;
import com.module.external.business.ui.lock.widget.SlideHorLockView;

public final class ActivityLock2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RelativeLayout rlLockRoot;

  @NonNull
  public final SlideHorLockView shl;

  private ActivityLock2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flFragment, @NonNull RelativeLayout rlLockRoot,
      @NonNull SlideHorLockView shl) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flFragment = flFragment;
    this.rlLockRoot = rlLockRoot;
    this.shl = shl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent after inflation; the inflater itself
    // never attaches it.
    View root = inflater.inflate(R.layout.activity_lock_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLock2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order fl_ad, fl_fragment, shl, and only the first missing id is reported.
    // A layout missing both fl_ad and shl reports fl_ad.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      // rlLockRoot is the root view itself, so the layout's root must be a RelativeLayout or this
      // cast throws.
      RelativeLayout rlLockRoot = (RelativeLayout) rootView;

      id = R.id.shl;
      SlideHorLockView shl = (SlideHorLockView) rootView.findViewById(id);
      if (shl == null) {
        break missingId;
      }

      return new ActivityLock2Binding((RelativeLayout) rootView, flAd, flFragment, rlLockRoot, shl);
    }
    // The id here is the one left by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
