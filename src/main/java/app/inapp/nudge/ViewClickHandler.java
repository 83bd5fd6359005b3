/*
 * Click listener that captures a ResizeableNudgeBuilder and six views or state objects at
 * construction and, on every click, forwards them with the clicked view to the static
 * ResizeableNudgeBuilder.resizeToFullscreen. It holds no logic of its own, and the captured
 * references are final, so each listener always acts on the layout it was built with.
 */
package app.inapp.nudge;

import dimension.Dimension;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ViewClickHandler implements View.OnClickListener {
    public final ResizeableNudgeBuilder controller;
    public final RelativeLayout container;
    public final FrameLayout scrim;
    public final Dimension sheetState;
    public final View closeButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public ViewClickHandler(ResizeableNudgeBuilder controller, RelativeLayout container, FrameLayout scrim, Dimension sheetState, View closeButton, ImageView leftIcon, ImageView rightIcon) {
        this.controller = controller;
        this.container = container;
        this.scrim = scrim;
        this.sheetState = sheetState;
        this.closeButton = closeButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, after the captured references, in the order the static
        // method expects.
        ResizeableNudgeBuilder.resizeToFullscreen(controller, container, scrim, sheetState, closeButton, leftIcon, rightIcon, view);
    }
}
