/*
 * Forwards each Boolean from the Sendbird notification stream straight to the reducer's
 * updateNewMessage.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport

import kotlinx.coroutines.flow.FlowCollector

internal class SendbirdNotificationCollector(private val interactor: CustomerSupportInteractor) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.reducer.updateNewMessage(value)
    }
}
