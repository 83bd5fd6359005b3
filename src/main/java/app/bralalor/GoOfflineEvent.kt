/*
 * Defines three analytics identifiers with fixed event names: swiped, success and error. Each
 * keeps the default debug and enabled flags of true and Screen.HOME as its product flow.
 */
package app.bralalor

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class GoOfflineEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.HOME,
) : EventIdentifiers {
    data object Swiped : GoOfflineEvent("go_offline_swiped")

    data object SwipeSuccess : GoOfflineEvent("go_offline_success")

    data object SwipeError : GoOfflineEvent("go_offline_error")
}
