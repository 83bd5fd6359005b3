/*
 * Callbacks a payment collection details screen reports to its parent: collected or dismissed.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details

interface PaymentCollectionDetailsListener {
    fun onPaymentCollected()
    fun onDismiss()
}
