/*
 * Names the earnings analytics events. Each object is a singleton EarningsEvent that supplies its
 * eventName string and, by default, the EARNING_TRANSPARENCY screen as its productFlow.
 * EarningsAnalytics passes these objects as the identifier of each recorded event.
 */
package app.analytics.earnings

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * Because the class is sealed, every subtype must be declared in this file. A new event needs an
 * object here and a method in EarningsAnalytics that records it.
 */
sealed class EarningsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.EARNING_TRANSPARENCY
) : EventIdentifiers {
    data object BackClicked : EarningsEvent(eventName = "back_clicked")

    object WithdrawProceedClicked : EarningsEvent(eventName = "withdraw_proceed_clicked")

    object WithdrawButtonClicked : EarningsEvent(eventName = "withdraw_button_clicked")

    object WithdrawClosed : EarningsEvent(eventName = "withdraw_closed")

    object WithdrawalCompleted : EarningsEvent(eventName = "withdrawal_completed")

    object InvoiceButtonClicked : EarningsEvent(eventName = "ledgerscreen_invoice_clicked")

    object InvoicesMonthSelected : EarningsEvent(eventName = "invoicescreen_month_selected")

    object InvoicesYearSelected : EarningsEvent(eventName = "invoicescreen_year_selected")

    object InvoicesCycleCardClicked :
        EarningsEvent(eventName = "invoicecycle_card_clicked")
}
