/*
 * Declares the analytics identifier for a drawer item click, under the event name
 * "hamburger_option_clicked" and the HOME product flow.
 */
package drawer

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class DrawerItemClickEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.HOME,
) : EventIdentifiers {

    data object DrawerItemClickEventIdentifier :
        DrawerItemClickEvent(eventName = "hamburger_option_clicked")
}
