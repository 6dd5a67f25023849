package com.module.external.business.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for view_lock_up_layout (the swipe-up button): only its root is used.
 */
public abstract class ViewLockUpLayoutBinding extends ViewDataBinding {

    protected ViewLockUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
