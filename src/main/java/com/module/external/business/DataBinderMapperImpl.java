/*
 * Maps a single layout, view_lock_up_layout, to its binding class for the data binding runtime.
 * getDataBinder builds a ViewLockUpLayoutBindingImpl only when the view's tag names the requested
 * layout, and returns null otherwise. Multi-view roots always get null. BR ids turn into names by
 * their position in BR_NAMES.
 */
package com.module.external.business;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.external.business.databinding.ViewLockUpLayoutBindingImpl;

/**
 * This module's layout -> binding mapper, in the form AGP's data binding compiler generates (none runs here).
 * A layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BR_NAMES = {"_all", "callback", "vm"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // String.valueOf turns a missing tag into "null", which getLayoutId maps to 0, so it
        // matches no real layout id.
        String tag = String.valueOf(view.getTag());
        if (getLayoutId(tag) != layoutId) {
            return null;
        }
        if (layoutId == R.layout.view_lock_up_layout) return new ViewLockUpLayoutBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_lock_up_layout_0".equals(tag) ? R.layout.view_lock_up_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Negative ids and ids past the last entry give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
