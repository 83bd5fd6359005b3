/*
 * Event identifiers defaulting to the name app_exit_info and the Screen.HOME flow, with both flags
 * true.
 */
package analytics5

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

class ExitEvent(
    override val eventName: String = "app_exit_info",
    val isDebug: Boolean = true,
    val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers
