package com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The clickable hint view with its hand pointer at the bottom end of the hinted view rather than
 * the bottom centre.
 */
public class EndAlignedClickableHintView extends ClickableHintView {
    public EndAlignedClickableHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndAlignedClickableHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHandPointerGravity() {
        return Gravity.END | Gravity.BOTTOM;
    }
}
