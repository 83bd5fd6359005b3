/*
 * Single-method callback for payment collection, passed to the interactor through the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

interface PaymentCollectionListener {
    fun onPaymentCollected()
}
