/*
 * Binds a layout whose FrameLayout root holds a WebView, and exposes the root a second time as
 * midasLockLayout. bind needs only one child, wb_web, and throws with that id's name when it is
 * absent.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.external.business.R;

public final class ActivityMidasLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout midasLockLayout;

  @NonNull
  public final WebView wbWeb;

  private ActivityMidasLockBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout midasLockLayout, @NonNull WebView wbWeb) {
    this.rootView = rootView;
    this.midasLockLayout = midasLockLayout;
    this.wbWeb = wbWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMidasLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMidasLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters; it gets the view
    // through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_midas_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMidasLockBinding bind(@NonNull View rootView) {
    // This cast runs before the labelled block. A root of another class throws ClassCastException
    // before the WebView is even looked up.
    FrameLayout midasLockLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.wb_web;
      WebView wbWeb = (WebView) rootView.findViewById(id);
      if (wbWeb == null) {
        break missingId;
      }

      // rootView and midasLockLayout are the same object.
      return new ActivityMidasLockBinding((FrameLayout) rootView, midasLockLayout, wbWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
