/*
 * Declares the views of the task web fragment layout: two ad containers, an error frame, a
 * progress bar, a container layout and a WebView. They sit on top of the data binding base class,
 * and a concrete subclass supplies them. Each inflate overload ends in the library's
 * inflateInternal and each bind overload in the base bind, both keyed on this layout's resource.
 * The non-deprecated forms add the default binding component from DataBindingUtil first. The
 * fields are final, so one instance always refers to the same view tree.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;

public abstract class ModuleTaskFragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final FrameLayout gainIconAdContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final WebView wbWeb;

  /**
   * Takes the six views from a subclass and stores each one once; they are not validated at this
   * level.
   */
  protected ModuleTaskFragmentWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAd, FrameLayout flError, FrameLayout gainIconAdContainer,
      ProgressBar progressBar, RelativeLayout rlLayout, WebView wbWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flError = flError;
    this.gainIconAdContainer = gainIconAdContainer;
    this.progressBar = progressBar;
    this.rlLayout = rlLayout;
    this.wbWeb = wbWeb;
  }

  @NonNull
  public static ModuleTaskFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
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
  public static ModuleTaskFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only when asked, and returns the
    // concrete binding for it.
    return ViewDataBinding.<ModuleTaskFragmentWebBinding>inflateInternal(inflater, R.layout.module_task_fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleTaskFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates to the detached form.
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
  public static ModuleTaskFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back unattached.
    return ViewDataBinding.<ModuleTaskFragmentWebBinding>inflateInternal(inflater, R.layout.module_task_fragment_web, null, false, component);
  }

  public static ModuleTaskFragmentWebBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ModuleTaskFragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from the library's base-type result holds only for views inflated from this layout.
    return (ModuleTaskFragmentWebBinding)bind(component, view, R.layout.module_task_fragment_web);
  }
}
