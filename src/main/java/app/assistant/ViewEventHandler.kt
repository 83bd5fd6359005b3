/*
 * Handles enum events suspendingly, bound to a view between start and stop.
 */
package app.assistant

import android.view.View

interface ViewEventHandler<in T: Enum<*>> {
    suspend fun handleEvent(event: T, disableOverlay: Boolean)
    fun start(view: View)
    fun stop()
}
