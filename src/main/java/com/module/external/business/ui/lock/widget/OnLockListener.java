package com.module.external.business.ui.lock.widget;

public interface OnLockListener {
    /**
     * The slide went past the threshold.
     */
    void unLock();

    /**
     * distance: the finger's move since the last event; springback: the slide was let go short of the
     * threshold and the content goes back.
     */
    void removeDistance(int distance, boolean springback);
}
