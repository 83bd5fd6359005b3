package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;

/**
 * An animator listener that acts only when the animation ends; the end state it is to show is set
 * before each run (setExpectedEnd).
 */
public abstract class AnimatorEndListener implements Animator.AnimatorListener {

    protected boolean mExpectedEnd;

    public void setExpectedEnd(boolean expectedEnd) {
        this.mExpectedEnd = expectedEnd;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
