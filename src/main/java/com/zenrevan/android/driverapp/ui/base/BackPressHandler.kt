package com.zenrevan.android.driverapp.ui.base

/**
 * Contract for a handling back press inside a container
 */
interface BackPressHandler {

    /**
     * to handle back-press
     * @return true if the backPress is consumed
     */
    fun handleBackPress(): Boolean

    /**
     * used to detach a child view from the parent before attaching any other view to it
     */
    fun detachChild()
}
