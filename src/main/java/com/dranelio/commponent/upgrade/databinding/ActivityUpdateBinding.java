/*
 * Abstract data-binding class for the activity_update layout. It holds the fourteen views that
 * have ids, plus an optional UpdateVM variable. The static inflate and bind overloads pass that
 * layout id to ViewDataBinding, which returns the typed binding. The shorter overloads fill in
 * DataBindingUtil's default component. Callers store the view model through the abstract setVm,
 * which a subclass implements, and read it back with getVm.
 */
package com.dranelio.commponent.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranelio.commponent.upgrade.R;
import com.dranelio.upgrade.ui.UpdateVM;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlUnUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreeDownload;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected UpdateVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument
   * must be the view that carries the matching id in activity_update.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llTop, LinearLayout llUpdate, ProgressBar pb,
      RelativeLayout rlContent, RelativeLayout rlUnUp, TextView tvContent, TextView tvFreeDownload,
      TextView tvNext, TextView tvNum, TextView tvPb, TextView tvStateTitle, TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.llUpdate = llUpdate;
    this.pb = pb;
    this.rlContent = rlContent;
    this.rlUnUp = rlUnUp;
    this.tvContent = tvContent;
    this.tvFreeDownload = tvFreeDownload;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPb = tvPb;
    this.tvStateTitle = tvStateTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  public abstract void setVm(@Nullable UpdateVM vm);

  @Nullable
  public UpdateVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the component overload with no root, so the result is neither attached nor given
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component instead of an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so this cast relies on the view having been
    // inflated from activity_update.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
