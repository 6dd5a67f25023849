/*
 * Declares the activity_token data-binding class, with four typed views and no bindable variables.
 * Its factories either inflate activity_token or wrap an existing view, each ending in a
 * ViewDataBinding call with the layout id, and those without a component argument pass
 * DataBindingUtil's default.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;

public abstract class ActivityTokenBinding extends ViewDataBinding {

    public final Button btnOk;
    public final LinearLayout llContainer;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected ActivityTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        LinearLayout llContainer, TextView tvContent, TextView tvTitle) {
        // The views are saved once into final fields right after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.llContainer = llContainer;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the library adds the new root to root.
        return ViewDataBinding.<ActivityTokenBinding>inflateInternal(inflater, R.layout.activity_token, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root has no container layout params until the caller adds it.
        return ViewDataBinding.<ActivityTokenBinding>inflateInternal(inflater, R.layout.activity_token, null, false, component);
    }
    @NonNull
    public static ActivityTokenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTokenBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_token.
        return (ActivityTokenBinding)bind(component, view, R.layout.activity_token);
    }

}
