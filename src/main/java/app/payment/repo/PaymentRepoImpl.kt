/*
 * Connects domain payment models to two HTTP clients by converting values in both directions with
 * private extension functions. Collections and cancellation reasons are turned into API models and
 * sent to the v1 client. Resolve and cancel then pass the v1 response through the same mapper
 * call, so both produce a PaymentResolution the same way. Details maps a single payment from the
 * v1 response, while status and Alsavio initiation read fields of v2 responses directly. The class
 * holds only its three injected collaborators, so calls can be made in any order.
 */
package app.payment.repo

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.CancellationReason as ApiCancellationReason
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionStatus
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentFailureReason
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentMode2 as PaymentModeApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentStatusApiModel
import `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models.GetPaymentStatusResponse
import app.payments.PaymentMethod as AlsavioPaymentMode
import payment.mapper.PaymentMapper
import payments.model.CancellationReason
import payments.model.CollectionStatus
import payments.model.FailureReason
import payments.model.Payment
import payments.model.Collection2 as PaymentCollection
import payments.model.PaymentMode2 as PaymentMode
import payments.model.PaymentResolution
import payments.model.ResolutionDetails
import payment.api2.PaymentApi
import payment3.PaymentApi as PaymentApiV2

/**
 * Resolve, cancel and details go through the v1 service and the shared mapper. Status and Alsavio
 * initiation go through the v2 service, and status is mapped locally here rather than by the
 * mapper.
 */
class PaymentRepoImpl(
    private val service: PaymentApi,
    private val serviceV2: PaymentApiV2,
    private val mapper: PaymentMapper
) : PaymentRepo {

    override suspend fun resolvePaymentCollection(
        paymentId: String,
        paymentCollections: List<PaymentCollection>
    ): PaymentResolution {
        // map keeps the caller's order, so the request lists collections in the order they were
        // given. An empty list produces an empty request, which is still sent.
        val apiRequestModels = paymentCollections.map { it.toCollectionApiModel() }
        val response = service.resolvePaymentCollection(paymentId, apiRequestModels)
        return mapper.toPaymentCollectionResolution(response)
    }

    /**
     * The when is an expression with no else branch, so it must cover every subtype. A new
     * PaymentCollection subtype will not compile until a branch is added here.
     */
    private fun PaymentCollection.toCollectionApiModel(): PaymentCollectionApiModel {
        return when (this) {
            is PaymentCollection.AlsavioCollection -> toAlsavioCollectionApiModel()
            is PaymentCollection.RazorpayCollection -> toRazorpayCollectionApiModel()
            is PaymentCollection.WalletCollection -> toWalletCollectionApiModel()
        }
    }

    override suspend fun cancelPayment(
        paymentId: String,
        cancellationReason: CancellationReason
    ): PaymentResolution {
        // Domain and API names differ here: Timeout is sent as TimeoutExceeded.
        val apiCancellationReason = cancellationReason.toApiCancellationReason()
        val response = service.cancelPayment(paymentId, apiCancellationReason)
        return mapper.toPaymentCollectionResolution(response)
    }

    override suspend fun getPaymentStatus(paymentId: String): PaymentResolution {
        val response = serviceV2.getPaymentStatus(paymentId)
        // The !! throws a NullPointerException when the client returns null, so callers get an
        // exception rather than a resolution.
        return response!!.toPaymentStatusResult()
    }

    /**
     * ResolutionDetails takes its arguments by position, so this order has to match its
     * constructor. Two arguments of the same type could be swapped without a compile error.
     */
    private fun GetPaymentStatusResponse.toPaymentStatusResult(): PaymentResolution {
        return PaymentResolution(
            paymentStatus = status.toDomainPaymentStatus(),
            details = ResolutionDetails(
                message,
                description,
                timestamp,
                transactionId,
                amount
            )
        )
    }

    /**
     * Cancelled and Failed carry reasons that are converted by the helpers below. Initiated copies
     * its three wallet fields unchanged. Succeeded is a single object, so it is matched by
     * equality rather than with is.
     */
    private fun PaymentStatusApiModel.toDomainPaymentStatus(): PaymentStatus {
        return when (this) {
            is PaymentStatusApiModel.Cancelled ->
                PaymentStatus.Cancelled(reason = reason.toDomainCancellationReason())

            is PaymentStatusApiModel.Failed ->
                PaymentStatus.Failed(this.reason.toFailureReason())

            is PaymentStatusApiModel.Initiated -> PaymentStatus.Initiated(
                heldWalletAmount = heldWalletAmount,
                usableWalletAmount = usableWalletAmount,
                heldWalletTxnId = heldWalletTxnId
            )

            PaymentStatusApiModel.Succeeded -> PaymentStatus.Succeeded
        }
    }

    /**
     * Each of the four API failure reasons maps to the domain value with the same name, one to
     * one.
     */
    private fun PaymentFailureReason.toFailureReason(): FailureReason {
        return when (this) {
            PaymentFailureReason.TimeoutExceeded -> FailureReason.TimeoutExceeded
            PaymentFailureReason.PaymentCollectionFailed -> FailureReason.PaymentCollectionFailed
            PaymentFailureReason.RazorpayPaymentUnsuccessful -> FailureReason.RazorpayPaymentUnsuccessful
            PaymentFailureReason.AlsavioPaymentUnsuccessful -> FailureReason.AlsavioPaymentUnsuccessful
        }
    }

    override suspend fun getPaymentDetails(paymentId: String): Payment {
        val v1Response = service.getPaymentDetails(paymentId)
        // Only the first element of payments is mapped and any later entries are ignored. An empty
        // list throws IndexOutOfBoundsException.
        return mapper.map(v1Response.payments[0])
    }


    override suspend fun initiateAlsavioCollection(paymentId: String, amount: Int): String {
        val response = serviceV2.initiateAlsavioCollection(paymentId, amount)
        // A null response throws here. Otherwise the caller gets the reference id string and none
        // of the other response fields.
        return response!!.merchantRefId
    }

    /**
     * A null paymentMode stays null through the safe call, and any other value is converted.
     * Status is not nullable, so it is always converted.
     */
    private fun PaymentCollection.AlsavioCollection.toAlsavioCollectionApiModel(): PaymentCollectionApiModel.AlsavioCollectionApiModel {
        return PaymentCollectionApiModel.AlsavioCollectionApiModel(
            merchantOrderId = merchantOrderId,
            merchantRefId = merchantRefId,
            paymentMode = paymentMode?.toApiPaymentMode(),
            amount = amount,
            status = status.toApiPaymentStatus()
        )
    }

    /**
     * The order id, payment id and signature pass through unchanged; only the mode and status need
     * converting.
     */
    private fun PaymentCollection.RazorpayCollection.toRazorpayCollectionApiModel(): PaymentCollectionApiModel.RazorpayCollectionApiModel {
        return PaymentCollectionApiModel.RazorpayCollectionApiModel(
            razorpayOrderId = razorpayOrderId,
            razorpayPaymentId = razorpayPaymentId,
            razorpaySignature = razorpaySignature,
            paymentMode = paymentMode?.toApiPaymentMode(),
            amount = amount,
            status = status.toApiPaymentStatus()
        )
    }

    /**
     * The domain field walletTransactionId becomes walletTxnId in the API model. No payment mode
     * is sent for wallet collections.
     */
    private fun PaymentCollection.WalletCollection.toWalletCollectionApiModel(): PaymentCollectionApiModel.WalletCollectionApiModel {
        return PaymentCollectionApiModel.WalletCollectionApiModel(
            walletTxnId = walletTransactionId,
            amount = amount,
            status = status.toApiPaymentStatus()
        )
    }

    /**
     * This is a one-to-one mapping with the same four names on both sides, so a new status needs a
     * branch here.
     */
    private fun CollectionStatus.toApiPaymentStatus(): PaymentCollectionStatus {
        return when (this) {
            CollectionStatus.Initiated -> PaymentCollectionStatus.Initiated
            CollectionStatus.Succeeded -> PaymentCollectionStatus.Succeeded
            CollectionStatus.Failed -> PaymentCollectionStatus.Failed
            CollectionStatus.Cancelled -> PaymentCollectionStatus.Cancelled
        }
    }

    /**
     * The four modes map by name. When paymentMode has this type, the collection builders above
     * use this overload.
     */
    private fun PaymentMode.toApiPaymentMode(): PaymentModeApiModel {
        return when (this) {
            PaymentMode.WALLET -> PaymentModeApiModel.WALLET
            PaymentMode.UPI -> PaymentModeApiModel.UPI
            PaymentMode.CARD -> PaymentModeApiModel.CARD
            PaymentMode.NETBANKING -> PaymentModeApiModel.NETBANKING
        }
    }

    /**
     * This is the same value-for-value mapping as the PaymentMode overload, used wherever the mode
     * is a AlsavioPaymentMode.
     */
    private fun AlsavioPaymentMode.toApiPaymentMode(): PaymentModeApiModel {
        return when (this) {
            AlsavioPaymentMode.WALLET -> PaymentModeApiModel.WALLET
            AlsavioPaymentMode.UPI -> PaymentModeApiModel.UPI
            AlsavioPaymentMode.CARD -> PaymentModeApiModel.CARD
            AlsavioPaymentMode.NETBANKING -> PaymentModeApiModel.NETBANKING
        }
    }

    private fun CancellationReason.toApiCancellationReason(): ApiCancellationReason {
        return when (this) {
            CancellationReason.Timeout -> ApiCancellationReason.TimeoutExceeded
            CancellationReason.UserCancellation -> ApiCancellationReason.UserCancellation
        }
    }

    /**
     * Reasons come back from v2 status responses, and TimeoutExceeded becomes Timeout, mirroring
     * the mapping above.
     */
    private fun ApiCancellationReason.toDomainCancellationReason(): CancellationReason {
        return when (this) {
            ApiCancellationReason.TimeoutExceeded -> CancellationReason.Timeout
            ApiCancellationReason.UserCancellation -> CancellationReason.UserCancellation
        }
    }
}
