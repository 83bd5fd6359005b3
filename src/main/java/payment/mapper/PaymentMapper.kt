/*
 * Converts the payment platform's API response models into the app's payment domain models. map
 * walks a whole payment (payee, each collection, status, timestamps and service), and each part
 * goes through a private extension that picks a case with an exhaustive when over the sealed or
 * enum API type. toPaymentStatus is public and is shared by map and toPaymentCollectionResolution,
 * so both paths turn statuses and their cancel or failure reasons into the same domain values. The
 * mapper keeps no state, so its methods can be called in any order and on any instance.
 */
package payment.mapper

import app.payments.PaymentMethod
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PayeeApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.CancellationReason as PaymentCancellationReason
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionStatus
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentFailureReason
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentMode2 as PaymentModeApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentStatusApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.ResolvePaymentCollectionResponse
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.ServiceApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.ServiceCategoryApiModel
import payments.model.CancellationReason
import payments.model.Collection2
import payments.model.CollectionStatus
import payments.model.FailureReason
import payments.model.Payee
import payments.model.Payment
import payments.model.PaymentMode2
import payments.model.PaymentResolution
import payments.model.ResolutionDetails
import payments.model.Service2
import payments.model.ServiceCategory

class PaymentMapper {
    /**
     * Builds a Payment field by field: initiatedAt and closedAt take only the dateTime property of
     * the API timestamps, and closedAt stays null when the API gives none. An empty collections
     * list maps to an empty list.
     */
    fun map(apiModel: PaymentApiModel) = Payment(
        paymentId = apiModel.paymentId,
        payee = apiModel.payee.toPayee(),
        amount = apiModel.amount,
        inflatedAmount = apiModel.inflatedAmount,
        collections = apiModel.collections.toPaymentCollections(),
        status = toPaymentStatus(apiModel.status),
        initiatedAt = apiModel.initiatedAt.dateTime,
        closedAt = apiModel.closedAt?.dateTime,
        service = apiModel.service.toService()
    )

    /**
     * Every field comes from the nested resolveCollection object, and the names shift between
     * layers: title becomes description and subTitle becomes message. The status goes through
     * toPaymentStatus, the same path map uses.
     */
    fun toPaymentCollectionResolution(apiModel: ResolvePaymentCollectionResponse) =
        PaymentResolution(
            paymentStatus = toPaymentStatus(apiModel.resolveCollection.status),
            details = ResolutionDetails(
                description = apiModel.resolveCollection.title,
                message = apiModel.resolveCollection.subTitle,
                timestamp = apiModel.resolveCollection.date,
                transactionId = apiModel.resolveCollection.transactionId,
                amount = apiModel.resolveCollection.amount
            )
        )

    /**
     * Each API payee subtype names its id differently (driverId, leadId, ownerId), but all of them
     * land in the shared id of the matching Payee subtype. The when has no else branch, so a new
     * API subtype will not compile until it is mapped here.
     */
    private fun PayeeApiModel.toPayee(): Payee = when (this) {
        is PayeeApiModel.DriverPayeeApiModel -> Payee.DriverPayee(id = driverId)
        is PayeeApiModel.LeadPayeeApiModel -> Payee.LeadPayee(id = leadId)
        is PayeeApiModel.OwnerPayeeApiModel -> Payee.OwnerPayee(id = ownerId)
    }

    /**
     * Sends each collection to the builder for its provider. The three builders differ in which
     * ids and fields they carry, so they cannot share one constructor call.
     */
    private fun PaymentCollectionApiModel.toPaymentCollection(): Collection2 =
        when (this) {
            is PaymentCollectionApiModel.WalletCollectionApiModel -> this.toWalletCollection()
            is PaymentCollectionApiModel.RazorpayCollectionApiModel -> this.toRazorpayCollection()
            is PaymentCollectionApiModel.AlsavioCollectionApiModel -> this.toAlsavioCollection()
        }

    /**
     * Alsavio modes convert with toPaymentMethod into PaymentMethod, while Razorpay modes use
     * toPaymentMode into PaymentMode2, because the two collection types take different mode types.
     * A null mode stays null.
     */
    private fun PaymentCollectionApiModel.AlsavioCollectionApiModel.toAlsavioCollection(): Collection2.AlsavioCollection =
        Collection2.AlsavioCollection(
            merchantOrderId = this.merchantOrderId,
            merchantRefId = this.merchantRefId,
            paymentMode = this.paymentMode?.toPaymentMethod(),
            amount = this.amount,
            status = this.status.toCollectionStatus()
        )

    /**
     * Wallet collections carry no payment mode, and walletTxnId is renamed to walletTransactionId.
     */
    private fun PaymentCollectionApiModel.WalletCollectionApiModel.toWalletCollection(): Collection2.WalletCollection =
        Collection2.WalletCollection(
            walletTransactionId = walletTxnId,
            amount = amount,
            status = status.toCollectionStatus()
        )

    /**
     * The Razorpay order id, payment id and signature pass through unchanged, and a null mode
     * stays null.
     */
    private fun PaymentCollectionApiModel.RazorpayCollectionApiModel.toRazorpayCollection(): Collection2.RazorpayCollection =
        Collection2.RazorpayCollection(
            razorpayOrderId = razorpayOrderId,
            razorpayPaymentId = razorpayPaymentId,
            razorpaySignature = razorpaySignature,
            paymentMode = paymentMode?.toPaymentMode(),
            amount = amount,
            status = status.toCollectionStatus()
        )

    /**
     * Initiated carries the held and usable wallet amounts plus the held wallet transaction id,
     * while Succeeded is a single object with no data. Cancelled and Failed hand their reason to
     * mappers that wrap it in the status. For example, Failed with reason TimeoutExceeded becomes
     * PaymentStatus.Failed(FailureReason.TimeoutExceeded).
     */
    fun toPaymentStatus(status: PaymentStatusApiModel): PaymentStatus = when (status) {
        is PaymentStatusApiModel.Initiated -> PaymentStatus.Initiated(
            heldWalletAmount = status.heldWalletAmount,
            usableWalletAmount = status.usableWalletAmount,
            heldWalletTxnId = status.heldWalletTxnId
        )
        is PaymentStatusApiModel.Succeeded -> PaymentStatus.Succeeded
        is PaymentStatusApiModel.Cancelled -> status.reason.toCancelledStatus()
        is PaymentStatusApiModel.Failed -> status.reason.toFailedStatus()
    }

    /**
     * One-to-one enum mapping shared by all three collection types.
     */
    private fun PaymentCollectionStatus.toCollectionStatus(): CollectionStatus =
        when (this) {
            PaymentCollectionStatus.Initiated -> CollectionStatus.Initiated
            PaymentCollectionStatus.Succeeded -> CollectionStatus.Succeeded
            PaymentCollectionStatus.Cancelled -> CollectionStatus.Cancelled
            PaymentCollectionStatus.Failed -> CollectionStatus.Failed
        }

    /**
     * Used only for Razorpay collections. toPaymentMethod below maps the same API enum for
     * Alsavio, so both need a new branch when the enum grows.
     */
    private fun PaymentModeApiModel.toPaymentMode(): PaymentMode2 = when (this) {
        PaymentModeApiModel.WALLET -> PaymentMode2.WALLET
        PaymentModeApiModel.UPI -> PaymentMode2.UPI
        PaymentModeApiModel.CARD -> PaymentMode2.CARD
        PaymentModeApiModel.NETBANKING -> PaymentMode2.NETBANKING
    }

    /**
     * Copies the service fields unchanged and converts only the nested category.
     */
    private fun ServiceApiModel.toService(): Service2 = Service2(
        serviceCategory = this.serviceCategory.toServiceCategory(),
        serviceId = this.serviceId,
        title = this.title,
        description = this.description,
        roiDays = this.roiDays
    )

    private fun ServiceCategoryApiModel.toServiceCategory(): ServiceCategory =
        ServiceCategory(
            externalId = this.externalId,
            name = this.name,
            title = this.title,
            description = this.description
        )

    /**
     * Has the same four cases as toPaymentMode but targets PaymentMethod. Its return type is
     * inferred from the branches.
     */
    private fun PaymentModeApiModel.toPaymentMethod() = when (this) {
        PaymentModeApiModel.WALLET -> PaymentMethod.WALLET
        PaymentModeApiModel.UPI -> PaymentMethod.UPI
        PaymentModeApiModel.CARD -> PaymentMethod.CARD
        PaymentModeApiModel.NETBANKING -> PaymentMethod.NETBANKING
    }

    /**
     * The API reason TimeoutExceeded becomes the domain reason Timeout here, whereas the failure
     * mapping keeps the name TimeoutExceeded.
     */
    private fun PaymentCancellationReason.toCancelledStatus(): PaymentStatus.Cancelled {
        return when (this) {
            PaymentCancellationReason.TimeoutExceeded ->
                PaymentStatus.Cancelled(CancellationReason.Timeout)
            PaymentCancellationReason.UserCancellation ->
                PaymentStatus.Cancelled(CancellationReason.UserCancellation)
        }
    }

    /**
     * Each failure reason keeps its own name in the domain enum.
     */
    private fun PaymentFailureReason.toFailedStatus(): PaymentStatus.Failed {
        return when (this) {
            PaymentFailureReason.TimeoutExceeded ->
                PaymentStatus.Failed(FailureReason.TimeoutExceeded)
            PaymentFailureReason.RazorpayPaymentUnsuccessful ->
                PaymentStatus.Failed(FailureReason.RazorpayPaymentUnsuccessful)
            PaymentFailureReason.PaymentCollectionFailed ->
                PaymentStatus.Failed(FailureReason.PaymentCollectionFailed)
            PaymentFailureReason.AlsavioPaymentUnsuccessful ->
                PaymentStatus.Failed(FailureReason.AlsavioPaymentUnsuccessful)
        }
    }

    /**
     * Keeps the order and length of the list.
     */
    private fun List<PaymentCollectionApiModel>.toPaymentCollections(): List<Collection2> =
        this.map { it.toPaymentCollection() }
}
