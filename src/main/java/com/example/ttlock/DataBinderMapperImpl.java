/*
 * Maps this module's eight data-binding layouts to their binding classes. getDataBinder reads the
 * root view's tag, turns it into a layout id with getLayoutId, and builds a binding only when that
 * id equals the one requested. androidx.databinding.DataBinderMapperImpl adds this mapper to a
 * MergedDataBinderMapper along with the upgrade and external-business mappers. A null returned
 * here leaves the lookup to them.
 */
package com.example.ttlock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ttlock.databinding.ActivityAboutBindingImpl;
import com.example.ttlock.databinding.ActivityCoinBindingImpl;
import com.example.ttlock.databinding.ActivityLoginNormalBindingImpl;
import com.example.ttlock.databinding.ActivitySplashBindingImpl;
import com.example.ttlock.databinding.ActivityTokenBindingImpl;
import com.example.ttlock.databinding.CommponentFragmentErrorBindingImpl;
import com.example.ttlock.databinding.FragmentPolicyBindingImpl;
import com.example.ttlock.databinding.FragmentSettingBindingImpl;

/**
 * This module's layout -> binding mapper, in the form AGP's data binding compiler generates (none runs here).
 * A layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexed by BR id; this is the same table as in the upgrade module's mapper.
     */
    private static final String[] BR_NAMES = {"_all", "callback", "vm"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null tag becomes the string "null", which matches no case.
        String tag = String.valueOf(view.getTag());
        // Example: a view tagged "layout/activity_coin_0" and asked for R.layout.activity_coin
        // passes and gets ActivityCoinBindingImpl; asked for R.layout.activity_about, it gets
        // null.
        if (getLayoutId(tag) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.activity_about) return new ActivityAboutBindingImpl(component, view);
        if (layoutId == R.layout.activity_coin) return new ActivityCoinBindingImpl(component, view);
        if (layoutId == R.layout.activity_login_normal) return new ActivityLoginNormalBindingImpl(component, view);
        if (layoutId == R.layout.activity_splash) return new ActivitySplashBindingImpl(component, view);
        if (layoutId == R.layout.activity_token) return new ActivityTokenBindingImpl(component, view);
        if (layoutId == R.layout.commponent_fragment_error) return new CommponentFragmentErrorBindingImpl(component, view);
        if (layoutId == R.layout.fragment_policy) return new FragmentPolicyBindingImpl(component, view);
        if (layoutId == R.layout.fragment_setting) return new FragmentSettingBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module is bound through several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/activity_about_0": return R.layout.activity_about;
            case "layout/activity_coin_0": return R.layout.activity_coin;
            case "layout/activity_login_normal_0": return R.layout.activity_login_normal;
            case "layout/activity_splash_0": return R.layout.activity_splash;
            case "layout/activity_token_0": return R.layout.activity_token;
            case "layout/commponent_fragment_error_0": return R.layout.commponent_fragment_error;
            case "layout/fragment_policy_0": return R.layout.fragment_policy;
            case "layout/fragment_setting_0": return R.layout.fragment_setting;
            // Unknown tags give 0, which no R.layout id equals.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // 0 gives "_all" and 2 gives "vm"; ids outside 0 to 2 give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
