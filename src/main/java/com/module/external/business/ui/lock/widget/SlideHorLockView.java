package com.module.external.business.ui.lock.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import com.module.external.business.databinding.ViewLockHorSlideBinding;
import com.module.external.business.ui.lock.utils.BreatheInterpolator;

/**
 * Slide to the right to unlock. Each move reports its step through removeDistance; letting go past a
 * third of the width unlocks, short of it springs back.
 */
public class SlideHorLockView extends FrameLayout {
    private final ViewLockHorSlideBinding binding;
    private OnLockListener listener;
    private ObjectAnimator breathe;
    private float downX;
    private float lastX;

    public SlideHorLockView(Context context) {
        this(context, null);
    }

    public SlideHorLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLockHorSlideBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnLockListener(OnLockListener listener) {
        this.listener = listener;
    }

    public void setLockViewText(@StringRes int resId) {
        binding.tvStatus.setText(resId);
    }

    /**
     * The hint breathes only while its screen is resumed.
     */
    public void setResume(boolean resume) {
        if (resume) {
            if (breathe == null) {
                breathe = ObjectAnimator.ofFloat(binding.tvStatus, View.ALPHA, 0.3f, 1f);
                breathe.setInterpolator(new BreatheInterpolator());
                breathe.setDuration(3000L);
                breathe.setRepeatCount(ValueAnimator.INFINITE);
            }
            breathe.start();
        } else if (breathe != null) {
            breathe.cancel();
            binding.tvStatus.setAlpha(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                return true;
            case MotionEvent.ACTION_MOVE:
                int step = (int) (x - lastX);
                lastX = x;
                binding.llLock.setTranslationX(Math.max(0f, x - downX));
                if (listener != null && step != 0) {
                    listener.removeDistance(step, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding.llLock.setTranslationX(0f);
                boolean unlock = event.getActionMasked() == MotionEvent.ACTION_UP && x - downX > getWidth() / 3f;
                if (listener != null) {
                    if (unlock) {
                        listener.unLock();
                    } else {
                        listener.removeDistance(0, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
