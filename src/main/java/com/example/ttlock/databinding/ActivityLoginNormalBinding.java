/*
 * Declares the activity_login_normal data-binding class, with eleven typed views and no bindable
 * variables. Callers obtain it from an inflate overload, which inflates the layout, or a bind
 * overload, which wraps a view already inflated. Every path ends in a ViewDataBinding call with
 * the layout id, and overloads without a component pass DataBindingUtil's default component.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;

public abstract class ActivityLoginNormalBinding extends ViewDataBinding {

    public final ImageView ckPrivacy;
    public final FrameLayout clError;
    public final AppCompatImageView ivTopBg;
    public final ImageView ivWechat;
    public final AppCompatImageView logoImg;
    public final RelativeLayout rlWechatLogin;
    public final TextView tvAgree;
    public final TextView tvPrivacy;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvUserPrivacy;

    protected ActivityLoginNormalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ckPrivacy, FrameLayout clError, AppCompatImageView ivTopBg,
        ImageView ivWechat, AppCompatImageView logoImg, RelativeLayout rlWechatLogin,
        TextView tvAgree, TextView tvPrivacy, TextView tvSubtitle, TextView tvTitle,
        TextView tvUserPrivacy) {
        // Fields are final and set once here, in this constructor's parameter order, which differs
        // from the slot order in ActivityLoginNormalBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.ckPrivacy = ckPrivacy;
        this.clError = clError;
        this.ivTopBg = ivTopBg;
        this.ivWechat = ivWechat;
        this.logoImg = logoImg;
        this.rlWechatLogin = rlWechatLogin;
        this.tvAgree = tvAgree;
        this.tvPrivacy = tvPrivacy;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUserPrivacy = tvUserPrivacy;
    }
    @NonNull
    public static ActivityLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to build and return.
        return ViewDataBinding.<ActivityLoginNormalBinding>inflateInternal(inflater, R.layout.activity_login_normal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the root detached.
        return ViewDataBinding.<ActivityLoginNormalBinding>inflateInternal(inflater, R.layout.activity_login_normal, null, false, component);
    }
    @NonNull
    public static ActivityLoginNormalBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_login_normal.
        return (ActivityLoginNormalBinding)bind(component, view, R.layout.activity_login_normal);
    }

}
