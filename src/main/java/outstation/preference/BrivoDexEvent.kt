/*
 * Analytics identifiers for the outstation preference screen, one object per event. Each object
 * passes only its eventName, so all of them keep the defaults: enabled, debug, and product flow
 * Screen.HOME.
 */
package outstation.preference

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class BrivoDexEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.HOME
) : EventIdentifiers {
    data object OsPreferenceScreenViewed : BrivoDexEvent(eventName = "os_preference_screen_viewed")
    data object OsPreferenceToggleClicked : BrivoDexEvent(eventName = "os_preference_toggle_clicked")
    data object OsPreferenceConfirmClicked : BrivoDexEvent(eventName = "os_preference_confirm_clicked")
}
