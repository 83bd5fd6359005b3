/*
 * Handles the cancel-payment dialog's buttons: a positive click reports the cancellation to the
 * web-view listener and then detaches the payment navigator, and showing the dialog does nothing.
 */
package payments.mirirex

import alertdialog.AlertDialogCallbacks
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener
import mirirex.webview.inject.PaymentNavigator

class MirirexDialogCallbacks(
    private val navController: PaymentNavigator,
    private val mirirexWebViewListener: MirirexWebViewListener
) : AlertDialogCallbacks {
    override fun dialogShowed() {
    }

    override fun positiveButtonClicked() {
        mirirexWebViewListener.onPaymentCancelled()
        navController.detach()
    }
}
