/*
 * Binds the views of the exit confirmation dialog layout to final typed fields: an ad container,
 * two text buttons, a divider view and a message. It can inflate the layout or wrap an existing
 * root; either way, bind resolves every child by ID and refuses to build a partial object. The
 * root is stored privately and exposed only through getRoot.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ttlock.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMsg;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull View line,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.line = line;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for dialogs that set their own content view: nothing is attached and no
    // parent is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the value passed to bind is
    // always the layout's top view; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null one ends the block with id still
    // holding that view's ID.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any widget under this ID satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element has to be that type.
      return new DialogExitBinding((ConstraintLayout) rootView, adContainer, btnCancel, btnConfirm,
          line, tvMsg);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
