/*
 * Wraps an inflated view_bottom_tab layout, holding its ConstraintLayout root with a tab icon, a
 * red-dot text view and a tab label. The inflate overloads create the tree and delegate to bind,
 * which checks the three children in order and fails on the first one that is absent.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ttlock.R;

public final class ViewBottomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView tvTab;

  private ViewBottomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView redDot, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.redDot = redDot;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and attachment is done manually afterwards.
    // Passing attachToParent true with a null parent therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order icon, red dot, label. id always holds the view being searched for,
    // so the exception names exactly the id that was not found.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // Reaching this point means all three views were found. The cast requires the bound root to
      // be a ConstraintLayout.
      return new ViewBottomTabBinding((ConstraintLayout) rootView, ivTab, redDot, tvTab);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
