/*
 * Declares suspending hooks that attach the payment collection details with their dependency and
 * later detach them.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import app.paymentcollection2.PaymentCollectionDetailsDependency

interface PaymentCollectionDetailsHandler {
    suspend fun attachPaymentCollectionDetails(
        dependency: PaymentCollectionDetailsDependency
    )

    suspend fun detachPaymentCollectionDetails()
}
