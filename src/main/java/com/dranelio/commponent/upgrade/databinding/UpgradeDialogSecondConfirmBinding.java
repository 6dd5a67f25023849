/*
 * Abstract data-binding class for the upgrade_dialog_second_confirm layout, holding its nine views
 * that have ids. Unlike ActivityUpdateBinding, it declares no bindable variable. The static
 * inflate and bind overloads pass that layout id to ViewDataBinding, and the shorter overloads
 * supply DataBindingUtil's default component. A generated subclass performs the view lookup and
 * calls the protected constructor.
 */
package com.dranelio.commponent.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranelio.commponent.upgrade.R;

public abstract class UpgradeDialogSecondConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreeDownload;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view must be the
   * one with the matching id in the layout.
   */
  protected UpgradeDialogSecondConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llTop, RelativeLayout rlContent,
      TextView tvCancel, TextView tvContent, TextView tvFreeDownload, TextView tvStateTitle,
      TextView tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvFreeDownload = tvFreeDownload;
    this.tvStateTitle = tvStateTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static UpgradeDialogSecondConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the inflated tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeDialogSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogSecondConfirmBinding>inflateInternal(inflater, R.layout.upgrade_dialog_second_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogSecondConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree with no parent layout params.
    return ViewDataBinding.<UpgradeDialogSecondConfirmBinding>inflateInternal(inflater, R.layout.upgrade_dialog_second_confirm, null, false, component);
  }

  public static UpgradeDialogSecondConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogSecondConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from upgrade_dialog_second_confirm.
    return (UpgradeDialogSecondConfirmBinding)bind(component, view, R.layout.upgrade_dialog_second_confirm);
  }
}
