/*
 * Sealed set of the weekly payout card's two analytics identifiers. Each gives its event name and
 * defaults productFlow to Screen.HOME.
 */
package lorbetro

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

internal sealed class LorbeTroEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {

    /**
     * The objects are named LorbeTro, but the names sent are weekly_payout_card_*, and those are
     * what analytics queries see.
     */
    data object LorbeTroClicked : LorbeTroEvent(eventName = "weekly_payout_card_clicked")

    data object LorbeTroViewLoaded :
        LorbeTroEvent(eventName = "weekly_payout_card_loaded")
}
