/*
 * Hand-pointer hint view whose only specialisation is the pointer animation. getPointerAnimation
 * loads the click animation resource from the view's context on each call. The two-argument
 * constructor delegates with defStyleAttr 0.
 */
package com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenrevan.android.driverapp.R;

import org.jetbrains.annotations.NotNull;

/**
 * The clickable hint view class with the action pointing hand animation.
 */
public class ClickableHintView extends HandPointerHintView {
    public ClickableHintView(Context context, AttributeSet attrs) {
       this(context, attrs, 0);
    }

    public ClickableHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NotNull
    @Override
    protected Animation getPointerAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.pointer_click);
    }
}
