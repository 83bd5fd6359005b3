package com.zenrevan.android.driverapp.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * What a draggable activity's bottom sheet holds and how it drags: its content, its height when
 * collapsed, and whether it can be dragged away.
 */
class DragBehaviour(
    private val mainContent: View,
    private val initialStatePeekHeight: Int,
    private val hideable: Boolean
) {

    /** Puts the content in the sheet. */
    fun setDraggableView(draggableView: LinearLayout) {
        (mainContent.parent as? ViewGroup)?.removeView(mainContent)
        draggableView.addView(mainContent)
    }

    /** Starts the sheet collapsed at its peek height. */
    fun setBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.peekHeight = initialStatePeekHeight
        bottomSheetBehavior.isHideable = hideable
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
