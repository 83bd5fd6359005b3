/*
 * Defines the two event identifiers used by the analytics wrapper's state events. Each object
 * passes its own event name, and the remaining fields fall back to their defaults: debug and
 * enabled are true, and the product flow is Screen.HOME.
 */
package app.goonline

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

internal sealed class GoOnlineEvent(
    override val eventName: String = "go_online_success",
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {
    data object GoOnlineSuccess : GoOnlineEvent("go_online_success")
    data object GoOnlineError : GoOnlineEvent("go_online_error")
}
