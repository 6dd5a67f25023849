/*
 * Declares the activity_coin data-binding class, which holds four typed views, one of them a
 * CountDownButtonView, and no bindable variables. Its inflate and bind factories all resolve to
 * ViewDataBinding calls with the layout id, and the ones without a component use DataBindingUtil's
 * default.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;
import com.example.ttlock.view.CountDownButtonView;

public abstract class ActivityCoinBinding extends ViewDataBinding {

    public final Button btnOk;
    public final CountDownButtonView cdbv;
    public final FrameLayout flAdContainer;
    public final TextView tvContent;

    protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        CountDownButtonView cdbv, FrameLayout flAdContainer, TextView tvContent) {
        // _localFieldCount goes to the superclass as given; the four views are stored once in
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cdbv = cdbv;
        this.flAdContainer = flAdContainer;
        this.tvContent = tvContent;
    }
    @NonNull
    public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so the caller must place the root.
        return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, null, false, component);
    }
    @NonNull
    public static ActivityCoinBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_coin.
        return (ActivityCoinBinding)bind(component, view, R.layout.activity_coin);
    }
}
