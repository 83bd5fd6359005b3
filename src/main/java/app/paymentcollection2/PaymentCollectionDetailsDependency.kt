/*
 * Bundles the listener and params for the payment collection details screen so the factory takes
 * them as one argument and passes each on unchanged.
 */
package app.paymentcollection2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsParams

data class PaymentCollectionDetailsDependency(
    val listener: PaymentCollectionDetailsListener,
    val params: PaymentCollectionDetailsParams
)
