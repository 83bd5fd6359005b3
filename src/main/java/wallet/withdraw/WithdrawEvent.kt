/*
 * Names the withdraw analytics events as singleton objects. Each supplies only its eventName and
 * inherits the enabled and debug flags set to true and Screen.LEDGER as productFlow.
 */
package wallet.withdraw

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class WithdrawEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER
) : EventIdentifiers {

    object WithdrawProceedClickedEvent : WithdrawEvent(
        eventName = "withdraw_proceed_clicked",
    )

    object WithdrawalCompletedEvent : WithdrawEvent(
        eventName = "withdrawal_completed",
    )
}
