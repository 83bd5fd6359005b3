package syvino

import androidx.fragment.app.FragmentActivity
import app.dependencies.AppDependencies
import app.syvino.PaymentLauncher
import com.syvino.sdk.SyviNoPaymentSdk
import `in`.porter.kmputils.payments.entities.SyviNoPaymentRequest
import kotlinx.coroutines.flow.first
import payment.mapping.PaymentResult
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

/**
 * Starts the SyviNo SDK's payment for the request and waits for the listener's first result.
 */
class SyviNoLauncher(
    private val resultListener: SyviNoResultListener,
    private val analytics: PaymentAnalyticsRecorder,
    private val activity: FragmentActivity,
    private val appDependencies: AppDependencies,
) : PaymentLauncher {
    override suspend fun invoke(request: SyviNoPaymentRequest): PaymentResult {
        analytics.recordVendorSdkInvokedEvent(PaymentGateway.Syvino)
        SyviNoPaymentSdk.startPayment(
            activity,
            request.vendorRefId,
            request.amount.value,
            request.amount.currency,
            resultListener,
        )
        return resultListener.resultStream.first()
    }
}
