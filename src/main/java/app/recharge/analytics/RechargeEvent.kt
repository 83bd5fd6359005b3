/*
 * Declares the closed set of recharge event identifiers. Each data object supplies only its
 * eventName and inherits productFlow Screen.PAYMENTS, so all six report under the payments flow.
 * Because the class is sealed, new recharge events must be declared in this file.
 */
package app.recharge.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class RechargeEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.PAYMENTS
) : EventIdentifiers {
    data object RechargeBottomsheetLoaded : RechargeEvent(
        eventName = "recharge_bottomsheet_loaded"
    )

    data object CloseClicked : RechargeEvent(
        eventName = "recharge_card_close_clicked"
    )

    data object RechargeProceedClicked : RechargeEvent(
        eventName = "recharge_proceed_clicked"
    )

    data object RechargePillClicked : RechargeEvent(
        eventName = "recharge_pill_clicked"
    )

    data object RechargeTextFieldClicked : RechargeEvent(
        eventName = "recharge_textfield_clicked"
    )

    data object RechargeThresholdBreachMsgViewed : RechargeEvent(
        eventName = "recharge_threshold_breach_msg_viewed"
    )
}
