/*
 * Drives the Checkout payment screen on top of the shared state-VM interactor base, recording
 * analytics for each vendor event and forwarding final results to CheckoutPaymentListener. Once
 * the interactor becomes active, it collects back-button taps from the presenter, and each tap
 * records a back_press event and shows a cancel confirmation dialog. Only the dialog's positive
 * button ends the flow, by recording a cancellation and calling onPaymentCancelled.
 * onPaymentSuccess and onPaymentFailure record and forward, while onRecoverableError, onReady and
 * onSubmit only record analytics.
 */
package `in`.porter.kmputils.payments.vendors.checkout

import alertdialog.AlertDialogCallbacks
import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import app.checkout2.CheckoutPaymentParams
import app.checkout2.viewmodel.CheckoutPaymentModel
import app.checkout2.viewmodel.CheckoutStrings
import app.checkout2.viewmodel.CheckoutViewModel
import app.checkout2.viewmodel.CheckoutViewModelMapper
import app.state12.InitState
import app.state12.StateStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import localization2.str
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

class CheckoutPaymentInteractor(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateStore,
    private val vmMapper: CheckoutViewModelMapper,
    localeStream: Flow<Locale>,
    private val presenter: CheckoutPaymentModel,
    private val params: CheckoutPaymentParams,
    private val listener: CheckoutPaymentListener,
    private val analytics: PaymentAnalyticsRecorder,
    private val alertDialog: AlertDialogShower,
) : BaseStateVMInteractorV2<CheckoutPaymentParams, InitState, CheckoutViewModel>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {
    companion object {}

    /**
     * A new callback object is built for each dialog. Only dialogShowed and positiveButtonClicked
     * are overridden, so nothing here reacts to the negative button.
     */
    private fun createDialogListener(): AlertDialogCallbacks {
        return object : AlertDialogCallbacks {
            override fun dialogShowed() {
                analytics.recordVendorEvent(
                    PaymentGateway.Checkout,
                    "alert_dialog_showed",
                )
            }

            override fun positiveButtonClicked() {
                analytics.recordVendorResultCancelled(PaymentGateway.Checkout)

                listener.onPaymentCancelled()
            }
        }
    }

    /**
     * Returns right after launching; the title and message are resolved through
     * vmMapper.stringProvider when the coroutine runs.
     */
    private fun showCancelPaymentDialog() {
        launch {
            alertDialog.show(
                AlertDialogParams(
                    title = CheckoutStrings.cancelAlertDialogTitle.str(vmMapper.stringProvider),
                    message = CheckoutStrings.cancelAlertDialogMessage.str(vmMapper.stringProvider),
                    showNegativeButton = true,
                    callbacks = createDialogListener()
                )
            )
        }
    }

    inner class BackButtonHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.didBackButtonTapped()) {
                handleBackPress()
            }
        }
    }

    /**
     * Calls the base implementation before starting back-button collection in a launched
     * coroutine.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            BackButtonHandler().invoke()
        }
    }

    /**
     * back_press is recorded on every tap, whether or not the user later confirms the
     * cancellation.
     */
    fun handleBackPress() {
        showCancelPaymentDialog()

        analytics.recordVendorEvent(
            PaymentGateway.Checkout,
            "back_press",
        )
    }

    fun onPaymentSuccess(paymentId: String) {
        analytics.recordVendorResultSuccess(PaymentGateway.Checkout)

        listener.onPaymentSuccess(paymentId)
    }

    fun onPaymentFailure(error: String) {
        analytics.recordVendorResultFailure(PaymentGateway.Checkout, error)

        listener.onPaymentFailure(error)
    }

    fun onRecoverableError(error: String) {
        analytics.recordVendorRecoverableError(PaymentGateway.Checkout, error)
    }

    fun onReady() {
        analytics.recordVendorScreenVisibility(PaymentGateway.Checkout)
    }

    /**
     * Sends params.amount as text through toString, so the analytics value follows that type's
     * default formatting.
     */
    fun onSubmit() {
        analytics.recordVendorPayButtonClicked(
            PaymentGateway.Checkout,
            params.amount.toString(),
        )
    }
}
