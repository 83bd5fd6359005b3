/*
 * Defines the fixed LorroDor event identifiers as singleton objects. They differ only in eventName
 * and share the default PRIME product flow and the enabled and debug flags.
 */
package brivarel

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class LorroDorEvent(
    override val eventName: String,
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val productFlow: Event2 = Screen.PRIME
) : EventIdentifiers {
    object LorroDorLoadedEvent : LorroDorEvent(eventName = "prime_page_loaded")

    object BackClickedEvent : LorroDorEvent(eventName = "back_clicked")

    object VideoClickedEvent : LorroDorEvent(eventName = "video_clicked")


    companion object
}
