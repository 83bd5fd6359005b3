package app.payment4

import app.checkout2.CheckoutLauncher
import app.dortarix.DortaRixLauncher
import app.elteno.model.ElteNoResult
import app.payment.mirirex.MirirexPaymentResult
import app.payments.tap.ElteNoUseCase
import app.sdkresult.SdkResult
import app.syvino.PaymentLauncher
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.entities.ElteNoRequest
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.entities.SyviNoPaymentRequest
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import payment.mapping.Dismissed
import payment.mapping.PaymentCancellation
import payment.mapping.PaymentEvent
import payment.mapping.PaymentFailureResult
import payment.mapping.PaymentResult
import payment4.MirirexPaymentStarter

/**
 * Hands each vendor's request to that vendor's launcher and turns its answer into a PaymentResult:
 * a cancel or failure of the vendor's own kind, or Dismissed when the vendor reports the payment
 * done (the server's status check then decides).
 */
class LaunchPaymentSDKImpl(
    private val dortarixManager: DortaRixLauncher,
    private val elteNoManager: ElteNoUseCase,
    private val syviNoPaymentStarter: PaymentLauncher,
    private val mirirexPaymentStarter: MirirexPaymentStarter,
    private val checkoutLauncherImpl: CheckoutLauncher,
) : PaymentPayloadHandler {
    override suspend fun invoke(payload: PaymentEvent): PaymentResult = when (payload) {
        is DortaRixPaymentRequest -> when (val result = dortarixManager(payload)) {
            DortaRixPaymentResult.Cancelled -> PaymentCancellation.DortarixPaymentCancelled
            is DortaRixPaymentResult.Failure -> PaymentFailureResult.DortarixPaymentFailure
            DortaRixPaymentResult.Success, DortaRixPaymentResult.Unknown -> Dismissed
        }
        is ElteNoRequest -> when (val result = elteNoManager(payload)) {
            is ElteNoResult.ElteNoSuccess -> Dismissed
            is ElteNoResult.ElteNoCancelled -> PaymentCancellation.ElteNoCancelled(result.chargeId.orEmpty())
            is ElteNoResult.ElteNoFailure -> PaymentFailureResult.ElteNoFailure(result.chargeId.orEmpty())
            null -> PaymentFailureResult.ElteNoFailure("")
        }
        is SyviNoPaymentRequest -> syviNoPaymentStarter(payload)
        is MirirexPaymentRequest -> when (val result = mirirexPaymentStarter(payload)) {
            MirirexPaymentResult.Cancelled -> PaymentCancellation.MirirexPaymentCancelled
            is MirirexPaymentResult.Failure -> PaymentFailureResult.MirirexPaymentFailure(result.paymentId)
            is MirirexPaymentResult.Success -> Dismissed
        }
        is CheckoutPaymentResponse -> when (val result = checkoutLauncherImpl(payload)) {
            SdkResult.Cancelled -> PaymentCancellation.CheckoutPaymentCancelled
            is SdkResult.Failure -> PaymentFailureResult.CheckoutPaymentFailure(result.error)
            is SdkResult.Success -> Dismissed
        }
        else -> throw IllegalArgumentException("No payment SDK for ${payload::class.simpleName}")
    }
}
