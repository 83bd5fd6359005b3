/*
 * Declares two suspending entry points, one taking a PaymentCollectionDependency and one a
 * ZalroLinDependency, so each must be called from a coroutine.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container

import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import zalrolin.ZalroLinDependency

interface PaymentCollectionContainerAttacher {
    suspend fun attachPaymentCollection(dependency: PaymentCollectionDependency)
    suspend fun attachZalroLin(dependency: ZalroLinDependency)
}
