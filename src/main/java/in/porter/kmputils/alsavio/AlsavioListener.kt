/*
 * Callbacks through which the payment interactor reports success or failure of collection.
 */
package `in`.porter.kmputils.alsavio

interface AlsavioListener {

    fun onPaymentSuccess()

    fun onPaymentFailure()
}
