/*
 * Turns an inflated view of this module into its binding. getDataBinder accepts the view only when
 * getLayoutId, reading the view's tag, gives back the requested layout id, and then builds the
 * binding class of that layout. A mismatch, an unknown tag or the View[] form yields null, and
 * convertBrIdToString names BR ids 0 to 2.
 */
package com.dranelio.commponent.upgrade;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.commponent.upgrade.databinding.ActivityUpdateBindingImpl;
import com.dranelio.commponent.upgrade.databinding.UpgradeDialogSecondConfirmBindingImpl;

/**
 * This module's layout -> binding mapper, in the form AGP's data binding compiler generates (none runs here).
 * A layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BR_NAMES = {"_all", "callback", "vm"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = String.valueOf(view.getTag());
        if (getLayoutId(tag) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.activity_update) return new ActivityUpdateBindingImpl(component, view);
        if (layoutId == R.layout.upgrade_dialog_second_confirm) return new UpgradeDialogSecondConfirmBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // falls through to 0.
        switch (tag == null ? "" : tag) {
            case "layout/activity_update_0": return R.layout.activity_update;
            case "layout/upgrade_dialog_second_confirm_0": return R.layout.upgrade_dialog_second_confirm;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Example: 1 gives "callback", while 3 or -1 gives null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
