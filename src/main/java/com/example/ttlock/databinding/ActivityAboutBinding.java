/*
 * Declares the activity_about data-binding class: typed view fields, one callback variable, and
 * static factories that create a binding from a layout inflater or an existing view. Each factory
 * ends in a ViewDataBinding call given the layout id, and overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;
import com.example.ttlock.ui.mine.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * Written by setCallback in the subclass and returned by getCallback; null until one is set.
     */
    @Bindable
    protected AboutActivity mCallback;

    public final Placeholder bottomHolder;
    public final ImageView ivBack;
    public final ImageView ivLogo;
    public final LinearLayout llTop;
    public final RelativeLayout rlCopyright;
    public final RelativeLayout rlTitle;
    public final TextView tvVersion;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Placeholder bottomHolder, ImageView ivBack, ImageView ivLogo, LinearLayout llTop,
        RelativeLayout rlCopyright, RelativeLayout rlTitle, TextView tvVersion) {
        // The view fields are final and filled once here, from the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHolder = bottomHolder;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llTop = llTop;
        this.rlCopyright = rlCopyright;
        this.rlTitle = rlTitle;
        this.tvVersion = tvVersion;
    }

    @Nullable
    public AboutActivity getCallback() {
        return mCallback;
    }

    /**
     * ActivityAboutBindingImpl implements this and also reaches it from setVariable.
     */
    public abstract void setCallback(@Nullable AboutActivity callback);

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload and the four-argument one reach the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is true
        // the root is added to the given parent.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the caller must place the returned root in a view tree
        // itself.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view came from activity_about, since the library picks the
        // binding class by layout id.
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }

}
