/*
 * Turns earnings-screen user actions into analytics events. Each public method builds a small map
 * of string attributes and passes a GestureEvent.ClickEvent, tagged with the matching
 * EarningsEvent object, to the inherited recordEvent. The class keeps no state of its own, so its
 * methods can be called in any order and any number of times, and each call records exactly one
 * event.
 */
package app.analytics.earnings

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class EarningsAnalytics(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder) {

    fun backClicked(screenName: String) {
        val map = mapOf("screen_name" to screenName)
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.BackClicked))
    }

    /**
     * The four withdraw methods send the same two keys, driver_id and withdraw_amount. They differ
     * only in which EarningsEvent object they pass.
     */
    fun withdrawProceedClicked(driverId: String, withdrawAmount: String) {
        val map = mapOf(
            "driver_id" to driverId,
            "withdraw_amount" to withdrawAmount
        )
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.WithdrawProceedClicked))
    }

    fun withdrawButtonClicked(driverId: String, withdrawAmount: String) {
        val map = mapOf(
            "driver_id" to driverId,
            "withdraw_amount" to withdrawAmount
        )
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.WithdrawButtonClicked))
    }

    fun withdrawClosed(driverId: String, withdrawAmount: String) {
        val map = mapOf(
            "driver_id" to driverId,
            "withdraw_amount" to withdrawAmount
        )
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.WithdrawClosed))
    }

    /**
     * The amount is recorded as the string the caller passes, with no parsing or formatting.
     */
    fun trackWithdrawalCompleted(driverId: String, withdrawAmount: String) {
        val map = mapOf(
            "driver_id" to driverId,
            "withdraw_amount" to withdrawAmount
        )
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.WithdrawalCompleted))
    }

    fun invoiceButtonClicked(driverId: String) {
        val map = mapOf("driver_id" to driverId)
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.InvoiceButtonClicked))
    }

    /**
     * Both month values go into one event under separate keys, so a single record holds both of
     * them.
     */
    fun invoicesMonthSelected(monthSelected: String, monthDisplayed: String) {
        val map = mapOf(
            "month_selected" to monthSelected,
            "month_displayed" to monthDisplayed
        )
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.InvoicesMonthSelected))
    }

    fun invoicesYearSelected(yearSelected: String, yearDisplayed: String) {
        val map = mapOf(
            "year_selected" to yearSelected,
            "year_displayed" to yearDisplayed
        )
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.InvoicesYearSelected))
    }

    /**
     * The identifier is stored under the month_selected key, the same key that
     * invoicesMonthSelected uses.
     */
    fun invoicesCycleCardClicked(indentifier: String) {
        val map = mapOf("month_selected" to indentifier)
        recordEvent(GestureEvent.ClickEvent(map, EarningsEvent.InvoicesCycleCardClicked))
    }

    companion object
}
