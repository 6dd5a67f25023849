/*
 * Base type for the splash layout's binding. It holds the container FrameLayout and the WebView as
 * final fields, and its static methods produce an instance from activity_splash. inflate builds a
 * new view tree through ViewDataBinding with the default component, while bind wraps a tree that
 * already exists. The concrete subclass supplies the views through the protected constructor.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final WebView webHolder;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     * ActivitySplashBindingImpl passes 0.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, WebView webHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.webHolder = webHolder;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root itself, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // The layout id tells the binding lookup which binding class to build for view.
        return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
