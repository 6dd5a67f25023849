/*
 * Binds the view_lock_hor_slide layout, whose root must be a RelativeLayout. bind finds an
 * ImageView, a LinearLayout and a ShineTextView by ID, and reuses the root itself as rlRoot, so
 * rlRoot and getRoot() are one object. The inflate overloads produce the root and defer to bind,
 * which throws rather than return a binding with a missing view.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.external.business.R;
import com.module.external.business.ui.lock.widget.ShineTextView;

/**
 * ViewLockHorSlideBinding
 */
public final class ViewLockHorSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShineTextView tvStatus;

  private ViewLockHorSlideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlock,
      @NonNull LinearLayout llLock, @NonNull RelativeLayout rlRoot,
      @NonNull ShineTextView tvStatus) {
    this.rootView = rootView;
    this.ivBlock = ivBlock;
    this.llLock = llLock;
    this.rlRoot = rlRoot;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockHorSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockHorSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated layout root, not parent, reaches bind. parent then needs to
    // be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lock_hor_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockHorSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_block;
      ImageView ivBlock = rootView.findViewById(id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = rootView.findViewById(id);
      if (llLock == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing iv_block or ll_lock is still reported as a
      // missing ID, but a wrong root type raises ClassCastException before tv_status is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_status;
      ShineTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewLockHorSlideBinding((RelativeLayout) rootView, ivBlock, llLock, rlRoot,
          tvStatus);
    }
    // id holds the ID of the lookup that returned null, for example tv_status, and that ID's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
