/*
 * Reads the state of the first display and maps it onto the app's PowerState.
 */
package app.device2

import android.hardware.display.DisplayManager
import android.view.Display
import app.flow.PowerState

class DisplayStateReader(
    private val displayManager: DisplayManager,
) {

    /**
     * Android display codes without a listed case become STATE_UNKNOWN.
     */
    private fun DisplayState(state: Int): PowerState =
        when (state) {
            Display.STATE_DOZE -> PowerState.STATE_DOZE
            Display.STATE_DOZE_SUSPEND -> PowerState.STATE_DOZE_SUSPEND
            Display.STATE_ON_SUSPEND -> PowerState.STATE_ON_SUSPEND
            Display.STATE_ON -> PowerState.STATE_ON
            Display.STATE_OFF -> PowerState.STATE_OFF
            else -> PowerState.STATE_UNKNOWN
        }

    operator fun invoke(): PowerState {
        val displays = this.displayManager.displays
        // With no displays reported, the result is STATE_UNKNOWN, so indexing [0] below cannot go
        // out of bounds.
        if (displays.isEmpty()) return PowerState.STATE_UNKNOWN
        return DisplayState(this.displayManager.displays[0].state)
    }
}
