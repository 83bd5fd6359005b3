package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Builds a nudge's animator running from 0 to 1 (delay, duration, repeats, interpolator), its
 * listener told of each fraction.
 */
class AnimationBuilder {

    interface AnimationUpdateListener {
        void onUpdate(float fraction);
    }

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    AnimationBuilder setStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    AnimationBuilder setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    AnimationBuilder setRepeatCount(int count) {
        animator.setRepeatCount(count);
        return this;
    }

    AnimationBuilder setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    AnimationBuilder setUpdateListener(final AnimationUpdateListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate((float) animation.getAnimatedValue());
            }
        });
        return this;
    }

    ValueAnimator build() {
        return animator;
    }
}
