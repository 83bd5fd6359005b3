package com.zenrevan.android.driverapp.ui.widget.hintableview

/**
 * Contract for views that can point out their own content as a hint.
 */
interface Hintable {

    /**
     * Shows a hint on the hint content for a basic hint
     */
    fun showHint()

    /**
     * Shows a hint on the hint content for a hint without on-screen overlay
     */
    fun showHintWithoutOverlay()

    /**
     * Removes the hint elements from the screen
     *
     */
    fun removeHint()
}
