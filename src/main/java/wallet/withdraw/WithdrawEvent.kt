package wallet.withdraw

import analytics.events.Event2
import `in`.porter.kmputils.commons.tracing.entities.Product
import analytics10.Screen

/**
 * Every event defaults to Screen.LEDGER as its product flow; isEnabled and isDebug default to
 * true.
 */
sealed class WithdrawEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Product = Screen.LEDGER
) : Event2 {

    object WithdrawProceedClickedEvent : WithdrawEvent(
        eventName = "withdraw_proceed_clicked",
    )

    object WithdrawalCompletedEvent : WithdrawEvent(
        eventName = "withdrawal_completed",
    )
}
