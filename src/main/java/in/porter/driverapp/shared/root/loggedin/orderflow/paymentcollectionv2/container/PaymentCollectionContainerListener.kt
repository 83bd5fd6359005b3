/*
 * Parent callbacks: collection finished, and attach or detach the customer support drawer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container

interface PaymentCollectionContainerListener {
    fun onPaymentCollectionDone()
    fun notifyToAttachCustomerSupportDrawer()
    fun notifyToDetachCustomerSupportDrawer()
}
