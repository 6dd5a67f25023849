/*
 * Exposes the single list view of the app list fragment layout through the data binding base
 * class, leaving a concrete subclass to supply it. Every static inflate or bind overload delegates
 * to the library, either inflateInternal or the base bind, using this layout's resource ID. The
 * non-deprecated forms only supply the default binding component before delegating.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;
import com.example.ttlock.view.NoAnimationRecyclerView;

public abstract class FragmentAppListBinding extends ViewDataBinding {
  /**
   * The custom recycler view from the layout, assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final NoAnimationRecyclerView rvAppGarbage;

  /**
   * Called only by a concrete subclass, which passes the view it resolved.
   */
  protected FragmentAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoAnimationRecyclerView rvAppGarbage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAppGarbage = rvAppGarbage;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered with DataBindingUtil as the default.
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
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the concrete binding; attachToRoot goes through
    // to the inflater.
    return ViewDataBinding.<FragmentAppListBinding>inflateInternal(inflater, R.layout.fragment_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument form, with no parent given.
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
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view is returned detached.
    return ViewDataBinding.<FragmentAppListBinding>inflateInternal(inflater, R.layout.fragment_app_list, null, false, component);
  }

  public static FragmentAppListBinding bind(@NonNull View view) {
    // For views already inflated from this layout, for example ones placed by the fragment itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library maps this view and layout to a subclass of this type.
    return (FragmentAppListBinding)bind(component, view, R.layout.fragment_app_list);
  }
}
