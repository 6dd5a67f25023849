/*
 * Concrete binding for the settings fragment layout. The public constructor asks the library to
 * collect six views, the root plus five children found through a static table of IDs and slots,
 * then hands the typed children to the parent class. A long field of dirty flags, guarded by the
 * instance lock, tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings takes and clears it. The view model is the only variable accepted, and it is
 * stored without changing the flags.
 */
package com.example.ttlock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ttlock.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Stays null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's resource ID to its slot in the bindings array; slot 0 is left for the
        // root, which is why the slots run from 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.bottom_holder, 2);
        sViewsWithIds.put(R.id.row_about_mine, 3);
        sViewsWithIds.put(R.id.row_agreement_setting, 4);
        sViewsWithIds.put(R.id.row_privacy_policy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all bits set and is narrowed by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings fills, matching the five mapped children plus
        // the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Placeholder) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[5]
            );
        // The root is slot 0 and has to be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag below marks the root for this binding.
        this.mboundView0.setTag(null);
        // Tags the root so the library can later find this binding from the view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind as the last step of construction, after all
        // fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a non-zero flag under the lock, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value counts as pending; the check is done under the same lock
            // that writes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is recognised; every other ID returns false and leaves state
        // unchanged.
        if (2 == variableId) {
            setVm((com.example.ttlock.ui.mine.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.example.ttlock.ui.mine.SettingsViewModel Vm) {
        // Only stores the reference; the dirty flags and rebind requests are left untouched.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change in a local field ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically under the lock, so a concurrent invalidateAll
            // is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
