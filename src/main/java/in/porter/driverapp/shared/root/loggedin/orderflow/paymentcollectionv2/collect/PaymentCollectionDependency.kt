/*
 * Carries the listener and params that the factory unpacks to build the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

data class PaymentCollectionDependency(
    val listener: PaymentCollectionListener,
    val params: PaymentCollectionParams
)
