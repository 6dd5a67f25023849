/*
 * Binds the view_battery_screensaver_layout layout, whose root must be a ConstraintLayout. The
 * inflate overloads build the tree and pass its root to bind. bind casts the root, finds one
 * ImageView, two LottieAnimationViews and two TextViews by ID, and passes them to the private
 * constructor. The root is stored twice, as rootView and as batteryPowerStateLayout, so both name
 * one object. A missing ID makes bind throw instead of returning.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.external.business.R;

/**
 * ViewBatteryScreensaverLayoutBinding
 */
public final class ViewBatteryScreensaverLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is assigned from the cast root in bind rather than found by ID, so it is
     * identical to getRoot().
     */
    @NonNull
    public final ConstraintLayout batteryPowerStateLayout;

    @NonNull
    public final ImageView ivValuePointer;

    /**
     * The view with this ID must be a LottieAnimationView or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lvBattery;

    @NonNull
    public final LottieAnimationView lvPointer;

    @NonNull
    public final TextView tvBatteryNumber;

    @NonNull
    public final TextView tvBatterySpeed;

    private ViewBatteryScreensaverLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout batteryPowerStateLayout,
            @NonNull ImageView ivValuePointer, @NonNull LottieAnimationView lvBattery,
            @NonNull LottieAnimationView lvPointer, @NonNull TextView tvBatteryNumber,
            @NonNull TextView tvBatterySpeed) {
        this.rootView = rootView;
        this.batteryPowerStateLayout = batteryPowerStateLayout;
        this.ivValuePointer = ivValuePointer;
        this.lvBattery = lvBattery;
        this.lvPointer = lvPointer;
        this.tvBatteryNumber = tvBatteryNumber;
        this.tvBatterySpeed = tvBatterySpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBatteryScreensaverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBatteryScreensaverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind expects. parent
        // still supplies the root's layout params, and a true attachToParent requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.view_battery_screensaver_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBatteryScreensaverLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any IDs are checked.
            ConstraintLayout batteryPowerStateLayout = (ConstraintLayout) rootView;

            // Lookups stop at the first null in this order. For example, with lv_battery and
            // tv_battery_speed both absent, only lv_battery is reported.
            id = R.id.iv_value_pointer;
            ImageView ivValuePointer = rootView.findViewById(id);
            if (ivValuePointer == null) {
                break missingId;
            }

            id = R.id.lv_battery;
            LottieAnimationView lvBattery = rootView.findViewById(id);
            if (lvBattery == null) {
                break missingId;
            }

            id = R.id.lv_pointer;
            LottieAnimationView lvPointer = rootView.findViewById(id);
            if (lvPointer == null) {
                break missingId;
            }

            id = R.id.tv_battery_number;
            TextView tvBatteryNumber = rootView.findViewById(id);
            if (tvBatteryNumber == null) {
                break missingId;
            }

            id = R.id.tv_battery_speed;
            TextView tvBatterySpeed = rootView.findViewById(id);
            if (tvBatterySpeed == null) {
                break missingId;
            }

            return new ViewBatteryScreensaverLayoutBinding((ConstraintLayout) rootView,
                    batteryPowerStateLayout,
                    ivValuePointer, lvBattery, lvPointer, tvBatteryNumber, tvBatterySpeed);
        }
        // id is left at the failing lookup's ID, so the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
