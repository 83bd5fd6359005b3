package com.zenrevan.android.driverapp.ui.widget.hintableview.highlighter

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ui.widget.hintableview.OverlayHintView

/**
 * Hintable view that highlights the hintable areas in the current view.
 *
 * The hintable areas are obtained from [getHintContentBoundingRect].
 *
 */
class HighlighterHintableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OverlayHintView(context, attrs, defStyleAttr) {
    /**
     * Displays the highlighting hint in view.
     */
    override fun showHint() {
        // Each bounding rect that getHintContentBoundingRect emits is passed to highlight, so one
        // showHint call can draw several highlighted areas.
        getHintContentBoundingRect().subscribe(::highlight)
    }

    // show hint without any overlay hint.
    override fun showHintWithoutOverlay() {
        /* nothing to do as HighlighterHintableView is all about showing the highlight within the view. */
    }

    // Removes the overlay rectangles currently shown
    override fun removeHint() {
        // Clears the rectangles drawn by highlight; nothing else is shown by this view.
        removeOverlayRectangles()
    }
}
