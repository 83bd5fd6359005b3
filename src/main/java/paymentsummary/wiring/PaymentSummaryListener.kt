/*
 * Callbacks that a payment summary consumer implements for fare updates and cash collection.
 */
package paymentsummary.wiring

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare

interface PaymentSummaryListener {
    fun handleFareUpdate(fare: Fare)

    fun handleOnCashCollected()
}
