/*
 * Defines analytics event identifiers for the instructions screen; each nested data object
 * supplies its event name and inherits the enabled, debug and Screen.PROOF_OF_DELIVERY
 * product-flow defaults.
 */
package app.altalix

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

open class ScreenEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.PROOF_OF_DELIVERY
) : EventIdentifiers {

    data object AltaLixInstructionsLoaded :
        ScreenEvent(eventName = "dn_scan_instructions_loaded")

    data object AltaLixInstructionsClicked :
        ScreenEvent(eventName = "dn_scan_instructions_scan_clicked")
}
