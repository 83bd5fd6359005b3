/*
 * Pairs the listener and params that the builder passes on to the interactor and store.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container

data class PaymentCollectionContainerDependency(
    val listener: PaymentCollectionContainerListener,
    val params: PaymentCollectionContainerParams
)
