/*
 * Wraps the actionbar_layout view tree in a binding with six typed child fields, using the same
 * ids as ActionBarLeftTitleBinding. Instances come only from bind, which either sets every field
 * or throws, and both inflate overloads end in bind.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ttlock.R;

public final class ActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButtonLeft;

  @NonNull
  public final TextView actionTextview;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView rightText;

  /**
   * Kept private so no instance skips the null checks in bind.
   */
  private ActionbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButtonLeft, @NonNull TextView actionTextview,
      @NonNull TextView leftTitle, @NonNull LinearLayout llLeft, @NonNull ImageButton rightButton,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.actionButtonLeft = actionButtonLeft;
    this.actionTextview = actionTextview;
    this.leftTitle = leftTitle;
    this.llLeft = llLeft;
    this.rightButton = rightButton;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward means the parent's layout params apply
    // while the add happens exactly once.
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id first, so a failed lookup leaves in id exactly the view that was
      // absent; once an earlier view fails, later views are never checked.
      id = R.id.action_button_left;
      ImageView actionButtonLeft = rootView.findViewById(id);
      if (actionButtonLeft == null) {
        break missingId;
      }

      id = R.id.action_textview;
      TextView actionTextview = rootView.findViewById(id);
      if (actionTextview == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActionbarLayoutBinding((ConstraintLayout) rootView, actionButtonLeft,
          actionTextview, leftTitle, llLeft, rightButton, rightText);
    }
    // Only a break gets here; the resource name, not the bare integer, goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
