/*
 * Intercepts back presses on a web-view payment screen. The router gets the first chance to
 * consume the press, and only when it declines is a cancel-payment confirmation dialog shown from
 * a coroutine in the supplied scope. The dialog's button handling comes from the injected
 * callbacks.
 */
package payments.mirirex

import alertdialog.AlertDialogCallbacks
import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mirirex.webview.inject.MirirexWebViewRouter
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

class MirirexBackPressCallback(
    private val router: MirirexWebViewRouter,
    private val alertDialog: AlertDialogShower,
    private val alertDialogCallbacks: AlertDialogCallbacks,
    private val analytics: PaymentAnalyticsRecorder,
    coroutineScope: CoroutineScope
) : OnBackPressedCallback(true), CoroutineScope by coroutineScope {
    override fun handleOnBackPressed() {
        val canHandle = router.handleBackPress()
        // Presses that the router handles return here, so they record no analytics.
        if (canHandle) return
        this.launch {
            alertDialog.show(
                AlertDialogParams(
                title = "Ödemeyi İptal Et",
                message = "Ödemeyi iptal etmek istediğinizden emin misiniz?",
                true,
                callbacks = alertDialogCallbacks
            )
            )
            analytics.recordVendorEvent(
                PaymentGateway.Mirirex,
                "alert_dialog_showed"
            )
        }

        // Recorded on the calling thread, without waiting for the launched dialog coroutine.
        analytics.recordVendorEvent(
            PaymentGateway.Mirirex,
            "back_press"
        )
    }

}
