package com.module.external.business.ui.lock.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The hint text of the slide-to-unlock bar; SlideHorLockView makes it breathe while resumed.
 */
public class ShineTextView extends AppCompatTextView {
    public ShineTextView(Context context) {
        super(context);
    }

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
