package com.zenrevan.android.driverapp.ui.widget.hintableview

/**
 * Thrown by OverlayHintView when a hinted view has no FrameLayout ancestor to draw the overlay in.
 */
class NecessaryParentNotFoundException : RuntimeException()
