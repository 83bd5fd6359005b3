package ui.dialog.di

import alertdialog.AlertDialogShower
import app.checkout.CheckoutPaymentNavController
import app.checkout2.CheckoutLauncher
import app.checkout2.CheckoutPaymentDependency
import app.checkout2.CheckoutPaymentParams
import app.dependencies.AppDependencies
import app.dependencies.Environment
import app.flow.AlsavioFlowType
import app.sdkresult.SdkResult
import app.ui2.UiActions
import `in`.porter.kmputils.payments.checkout.usecases.CheckoutPaymentListenerWrapper
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

/**
 * Launches the card checkout: it attaches the checkout screen for the response and suspends until
 * the screen's listener answers; then the screen is detached.
 */
class DialogPresenter(
    private val navController: CheckoutPaymentNavController,
    private val analytics: PaymentAnalyticsRecorder,
    private val appDependencies: AppDependencies,
    private val uiActions: UiActions,
    private val alertDialog: AlertDialogShower,
) : CheckoutLauncher {
    override suspend fun invoke(response: CheckoutPaymentResponse): SdkResult =
        suspendCancellableCoroutine { continuation ->
            analytics.recordVendorSdkInvokedEvent(PaymentGateway.Checkout)
            val listener = CheckoutPaymentListenerWrapper { result ->
                if (continuation.isActive) continuation.resumeWith(Result.success(result))
                navController.detach()
            }
            navController.attach(
                CheckoutPaymentDependency(
                    listener = listener,
                    params = CheckoutPaymentParams(
                        flowName = AlsavioFlowType.ALSAVIO_FLOW,
                        brandName = appDependencies.brandName,
                        // The amount comes in minor units (hundredths).
                        amount = response.amount.value.toDouble().div(100),
                        isAddCardFlow = response.isAddCardFlow,
                    ),
                    response = response,
                    uiUtility = uiActions,
                    isStaging = appDependencies.environment == Environment.Staging,
                    alertDialog = alertDialog,
                )
            )
        }
}
