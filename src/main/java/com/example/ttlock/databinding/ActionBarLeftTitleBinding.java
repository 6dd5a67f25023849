/*
 * Binds the action_bar_left_title layout to typed fields: inflate builds the view tree, and bind
 * finds six children by id and passes them with the root to the private constructor. An instance
 * exists only if every lookup succeeded, so no field holds null.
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

public final class ActionBarLeftTitleBinding implements ViewBinding {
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
   * Private so every instance goes through the lookups in bind.
   */
  private ActionBarLeftTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ActionBarLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so the root is
    // added once.
    View root = inflater.inflate(R.layout.action_bar_left_title, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarLeftTitleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, with the first four
      // found and right_button absent, id holds R.id.right_button at the break.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActionBarLeftTitleBinding((ConstraintLayout) rootView, actionButtonLeft,
          actionTextview, leftTitle, llLeft, rightButton, rightText);
    }
    // Reached only through a break; getResourceName turns the kept numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
