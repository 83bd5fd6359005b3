/*
 * On each customer support tap, logs the click, calls the reducer's clearNotification, then calls
 * the listener's onCustomerSupportTap, in that order.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport

import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSupportTapCollector(private val interactor: CustomerSupportInteractor) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        interactor.analytics.trackCallCustomerSupportClick()
        interactor.reducer.clearNotification()
        interactor.listener.onCustomerSupportTap()
    }
}
