/*
 * Binds the view_battery_power_state layout, whose root must be a ConstraintLayout, to fifteen
 * public fields. The inflate overloads build the tree and pass its root to bind. bind casts the
 * root, looks up fourteen views by ID in a fixed order, and hands them all to the private
 * constructor. The root appears twice, as rootView behind getRoot() and as the public
 * baseBatteryPowerState field, so both refer to the same object. Any absent ID makes bind throw a
 * NullPointerException naming that ID, so callers never receive a binding with a null field.
 */
package com.module.external.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.external.business.R;
import com.module.external.business.ui.charge.widget.BatteryPowerPeriodView;

/**
 * ViewBatteryPowerStateBinding
 */
public final class ViewBatteryPowerStateBinding implements ViewBinding {
    /**
     * This is the same object as baseBatteryPowerState. It is kept private and returned by
     * getRoot() as the ViewBinding root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is not looked up by ID: bind assigns the cast root itself, so this field and
     * getRoot() are interchangeable.
     */
    @NonNull
    public final ConstraintLayout baseBatteryPowerState;

    @NonNull
    public final LottieAnimationView lottieBatteryCircle;

    /**
     * The binding requires both this view and lottieBatteryCircle to exist in the layout.
     */
    @NonNull
    public final AppCompatImageView lottieBatteryCircleStatic;

    @NonNull
    public final TextView lottieBatteryFullTime;

    @NonNull
    public final TextView lottieBatteryPercent;

    @NonNull
    public final TextView lottieBatteryPercentUnit;

    /**
     * findViewById's result is assigned to the BatteryPowerPeriodView type, so the view with this
     * ID must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final BatteryPowerPeriodView lottieBatteryPeriodCycle;

    @NonNull
    public final TextView lottieBatteryPeriodCycleText;

    @NonNull
    public final BatteryPowerPeriodView lottieBatteryPeriodFast;

    @NonNull
    public final TextView lottieBatteryPeriodFastText;

    @NonNull
    public final BatteryPowerPeriodView lottieBatteryPeriodLineCycle2Vortex;

    @NonNull
    public final BatteryPowerPeriodView lottieBatteryPeriodLineFast2Cycle;

    @NonNull
    public final BatteryPowerPeriodView lottieBatteryPeriodVortex;

    @NonNull
    public final TextView lottieBatteryPeriodVortexText;

    @NonNull
    public final RelativeLayout rlBatteryPowerState;

    private ViewBatteryPowerStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout baseBatteryPowerState,
            @NonNull LottieAnimationView lottieBatteryCircle,
            @NonNull AppCompatImageView lottieBatteryCircleStatic,
            @NonNull TextView lottieBatteryFullTime, @NonNull TextView lottieBatteryPercent,
            @NonNull TextView lottieBatteryPercentUnit,
            @NonNull BatteryPowerPeriodView lottieBatteryPeriodCycle,
            @NonNull TextView lottieBatteryPeriodCycleText,
            @NonNull BatteryPowerPeriodView lottieBatteryPeriodFast,
            @NonNull TextView lottieBatteryPeriodFastText,
            @NonNull BatteryPowerPeriodView lottieBatteryPeriodLineCycle2Vortex,
            @NonNull BatteryPowerPeriodView lottieBatteryPeriodLineFast2Cycle,
            @NonNull BatteryPowerPeriodView lottieBatteryPeriodVortex,
            @NonNull TextView lottieBatteryPeriodVortexText,
            @NonNull RelativeLayout rlBatteryPowerState) {
        this.rootView = rootView;
        this.baseBatteryPowerState = baseBatteryPowerState;
        this.lottieBatteryCircle = lottieBatteryCircle;
        this.lottieBatteryCircleStatic = lottieBatteryCircleStatic;
        this.lottieBatteryFullTime = lottieBatteryFullTime;
        this.lottieBatteryPercent = lottieBatteryPercent;
        this.lottieBatteryPercentUnit = lottieBatteryPercentUnit;
        this.lottieBatteryPeriodCycle = lottieBatteryPeriodCycle;
        this.lottieBatteryPeriodCycleText = lottieBatteryPeriodCycleText;
        this.lottieBatteryPeriodFast = lottieBatteryPeriodFast;
        this.lottieBatteryPeriodFastText = lottieBatteryPeriodFastText;
        this.lottieBatteryPeriodLineCycle2Vortex = lottieBatteryPeriodLineCycle2Vortex;
        this.lottieBatteryPeriodLineFast2Cycle = lottieBatteryPeriodLineFast2Cycle;
        this.lottieBatteryPeriodVortex = lottieBatteryPeriodVortex;
        this.lottieBatteryPeriodVortexText = lottieBatteryPeriodVortexText;
        this.rlBatteryPowerState = rlBatteryPowerState;
    }

    /**
     * Returning ConstraintLayout instead of View narrows the ViewBinding return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBatteryPowerStateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and its layout_ attributes have no parent to
        // build layout params from, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBatteryPowerStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so that inflate returns the layout root for bind
        // rather than parent. With attachToParent true, parent must be non-null because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.view_battery_power_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBatteryPowerStateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing ID can be reported.
            ConstraintLayout baseBatteryPowerState = (ConstraintLayout) rootView;

            // Lookups proceed in this order and stop at the first null. If both
            // lottie_battery_circle and rl_battery_power_state were absent, only
            // lottie_battery_circle would be named.
            id = R.id.lottie_battery_circle;
            LottieAnimationView lottieBatteryCircle = rootView.findViewById(id);
            if (lottieBatteryCircle == null) {
                break missingId;
            }

            id = R.id.lottie_battery_circle_static;
            AppCompatImageView lottieBatteryCircleStatic = rootView.findViewById(id);
            if (lottieBatteryCircleStatic == null) {
                break missingId;
            }

            id = R.id.lottie_battery_full_time;
            TextView lottieBatteryFullTime = rootView.findViewById(id);
            if (lottieBatteryFullTime == null) {
                break missingId;
            }

            id = R.id.lottie_battery_percent;
            TextView lottieBatteryPercent = rootView.findViewById(id);
            if (lottieBatteryPercent == null) {
                break missingId;
            }

            id = R.id.lottie_battery_percent_unit;
            TextView lottieBatteryPercentUnit = rootView.findViewById(id);
            if (lottieBatteryPercentUnit == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_cycle;
            BatteryPowerPeriodView lottieBatteryPeriodCycle = rootView.findViewById(id);
            if (lottieBatteryPeriodCycle == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_cycle_text;
            TextView lottieBatteryPeriodCycleText = rootView.findViewById(id);
            if (lottieBatteryPeriodCycleText == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_fast;
            BatteryPowerPeriodView lottieBatteryPeriodFast = rootView.findViewById(id);
            if (lottieBatteryPeriodFast == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_fast_text;
            TextView lottieBatteryPeriodFastText = rootView.findViewById(id);
            if (lottieBatteryPeriodFastText == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_line_cycle_2_vortex;
            BatteryPowerPeriodView lottieBatteryPeriodLineCycle2Vortex = rootView.findViewById(id);
            if (lottieBatteryPeriodLineCycle2Vortex == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_line_fast_2_cycle;
            BatteryPowerPeriodView lottieBatteryPeriodLineFast2Cycle = rootView.findViewById(id);
            if (lottieBatteryPeriodLineFast2Cycle == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_vortex;
            BatteryPowerPeriodView lottieBatteryPeriodVortex = rootView.findViewById(id);
            if (lottieBatteryPeriodVortex == null) {
                break missingId;
            }

            id = R.id.lottie_battery_period_vortex_text;
            TextView lottieBatteryPeriodVortexText = rootView.findViewById(id);
            if (lottieBatteryPeriodVortexText == null) {
                break missingId;
            }

            // rl_battery_power_state is a RelativeLayout found by ID, separate from the
            // ConstraintLayout root held in baseBatteryPowerState.
            id = R.id.rl_battery_power_state;
            RelativeLayout rlBatteryPowerState = rootView.findViewById(id);
            if (rlBatteryPowerState == null) {
                break missingId;
            }

            // rootView is cast again here and is the same object as baseBatteryPowerState, so the
            // constructor receives one view in two parameters.
            return new ViewBatteryPowerStateBinding((ConstraintLayout) rootView,
                    baseBatteryPowerState,
                    lottieBatteryCircle, lottieBatteryCircleStatic, lottieBatteryFullTime,
                    lottieBatteryPercent, lottieBatteryPercentUnit, lottieBatteryPeriodCycle,
                    lottieBatteryPeriodCycleText, lottieBatteryPeriodFast,
                    lottieBatteryPeriodFastText,
                    lottieBatteryPeriodLineCycle2Vortex, lottieBatteryPeriodLineFast2Cycle,
                    lottieBatteryPeriodVortex, lottieBatteryPeriodVortexText, rlBatteryPowerState);
        }
        // This is reached only through a break, when id holds the ID whose lookup just returned
        // null. getResourceName turns that ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
