/*
 * Maps payment collection container params and state to PaymentCollectionViewModel. The view model
 * declares no properties, so map returns an equivalent empty instance whatever params and state it
 * receives.
 */
package app.paymentcollection

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerParams
import paymentcollection3.PaymentCollectionContainerState

class PaymentCollectionMapper: StringScreen<PaymentCollectionContainerParams, PaymentCollectionContainerState, PaymentCollectionViewModel>() {
    override fun map(
        params: PaymentCollectionContainerParams,
        state: PaymentCollectionContainerState
    ): PaymentCollectionViewModel {
        return PaymentCollectionViewModel()
    }
}
