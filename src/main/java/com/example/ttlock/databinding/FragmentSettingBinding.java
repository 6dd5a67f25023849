/*
 * Declares the view references and the bindable view model field of the settings fragment layout
 * on top of the data binding base class. A concrete subclass supplies the views and implements
 * setVm; getVm just reads the stored field. Static factories create or bind the view tree through
 * the library, keyed on this layout and using the default component unless one is given.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;
import com.example.ttlock.ui.mine.SettingsViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final Placeholder bottomHolder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TableRow rowAboutMine;

  @NonNull
  public final TableRow rowAgreementSetting;

  @NonNull
  public final TableRow rowPrivacyPolicy;

  /**
   * Protected so the concrete subclass can write it in setVm; it starts as null and getVm returns
   * it unchanged.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * Receives a placeholder, a title container and three table rows from the subclass and keeps
   * them in final fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Placeholder bottomHolder, RelativeLayout rlTitle, TableRow rowAboutMine,
      TableRow rowAgreementSetting, TableRow rowPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHolder = bottomHolder;
    this.rlTitle = rlTitle;
    this.rowAboutMine = rowAboutMine;
    this.rowAgreementSetting = rowAgreementSetting;
    this.rowPrivacyPolicy = rowPrivacyPolicy;
  }

  /**
   * Abstract, so what happens on assignment, and whether anything is refreshed, depends entirely
   * on the subclass.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  /**
   * Returns null until setVm has been called with a non-null model.
   */
  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil.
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
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and builds the concrete subclass; attachToRoot is passed to
    // the inflater.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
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
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast depends on it having come from this layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
