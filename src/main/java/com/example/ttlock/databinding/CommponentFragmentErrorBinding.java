/*
 * Declares the view references of the error-state fragment layout on top of the data binding base
 * class and leaves a concrete subclass to supply them through the protected constructor. Every
 * static factory ends in one of two library calls: inflateInternal for new views, or
 * ViewDataBinding's bind for views that already exist. Both calls are keyed on the same layout
 * resource. The non-deprecated overloads only add the default binding component taken from
 * DataBindingUtil.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;

public abstract class CommponentFragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvError;

  /**
   * The field count goes to the base class unchanged, and the three views are stored as given,
   * with no null check at this level.
   */
  protected CommponentFragmentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgError, LinearLayout llUpdate, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.llUpdate = llUpdate;
    this.tvError = tvError;
  }

  @NonNull
  public static CommponentFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever component DataBindingUtil holds as the default, so the call behaves the
    // same as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommponentFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library does the inflation and attaching here, so attachToRoot is honoured by the
    // inflater itself, unlike the manual addView used by the plain view binding classes.
    return ViewDataBinding.<CommponentFragmentErrorBinding>inflateInternal(inflater, R.layout.commponent_fragment_error, root, attachToRoot, component);
  }

  @NonNull
  public static CommponentFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommponentFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, which matches the single-argument inflate.
    return ViewDataBinding.<CommponentFragmentErrorBinding>inflateInternal(inflater, R.layout.commponent_fragment_error, null, false, component);
  }

  public static CommponentFragmentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static CommponentFragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, so this cast depends on the view having been
    // inflated from this same layout.
    return (CommponentFragmentErrorBinding)bind(component, view, R.layout.commponent_fragment_error);
  }
}
