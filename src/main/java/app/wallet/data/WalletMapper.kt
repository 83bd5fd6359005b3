/*
 * Converts wallet API responses into domain models and holds no state. map builds a Wallet: each
 * transaction goes by subtype to its own mapper, balance and recharge state go through the
 * extension functions in WalletMappersKt, and the other fields are copied. toTDSDomainModel turns
 * a TDS response into ZendeTor, picking one status and at most one response banner. Each mapped
 * transaction gets a new UUID, so mapping the same response twice yields transactions with
 * different uuids.
 */
package app.wallet.data

import uuid.UuidGenerator
import app.tds.deduction.TDSBanner
import app.tds.deduction.ZendeTor
import app.tds.deduction.TDSStatus
import app.tds.deduction.Transaction
import app.tds.deduction.VideoThumbnail
import app.tds.deduction.Wallet
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.AadhaarPanBanner
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.MandatoryBanner
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.DorlaVoResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.TdsReductionBanner
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.TdsStatus
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.TransactionApiModel
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.TransactionApiModel.StatusApiModel
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletApiModel

class WalletMapper {

    /**
     * The uuid is generated here, not read from the response, so it changes on every mapping call.
     */
    private fun mapCancellationPenalty(apiModel: TransactionApiModel.CancellationPenaltyTransaction): Transaction.CancellationPenaltyTransaction =
        Transaction.CancellationPenaltyTransaction(
            amount = apiModel.amount,
            title = apiModel.title,
            subtitle = apiModel.subtitle,
            status = mapTransactionStatus(apiModel.status),
            statusReason = apiModel.statusReason,
            time = apiModel.dateTimeAsSecondsWrapper.dateTime,
            uuid = UuidGenerator.generateUUID(),
            orderId = apiModel.orderId
        )

    /**
     * The same field mapping as cancellation penalties, including a new uuid per call.
     */
    private fun mapDefaultTransaction(apiModel: TransactionApiModel.DefaultTransaction): Transaction.DefaultTransaction =
        Transaction.DefaultTransaction(
            amount = apiModel.amount,
            title = apiModel.title,
            subtitle = apiModel.subtitle,
            status = mapTransactionStatus(apiModel.status),
            statusReason = apiModel.statusReason,
            time = apiModel.dateTimeAsSecondsWrapper.dateTime,
            uuid = UuidGenerator.generateUUID(),
            orderId = apiModel.orderId
        )

    /**
     * Razorpay transactions carry razorpayOrderId, razorpayPaymentId and paymentMethod in place of
     * orderId.
     */
    private fun mapRazorpayRecharge(apiModel: TransactionApiModel.RazorpayRechargeTransaction): Transaction.RazorpayTransaction =
        Transaction.RazorpayTransaction(
            amount = apiModel.amount,
            title = apiModel.title,
            subtitle = apiModel.subtitle,
            status = mapTransactionStatus(apiModel.status),
            statusReason = apiModel.statusReason,
            time = apiModel.dateTimeAsSecondsWrapper.dateTime,
            razorpayOrderId = apiModel.razorpayOrderId,
            razorpayPaymentId = apiModel.razorpayPaymentId,
            paymentMethod = apiModel.paymentMethod,
            uuid = UuidGenerator.generateUUID()
        )

    /**
     * Reads only rechargeOptions from the wallet response. The min and max amounts pass through
     * unchanged, and state is converted by toWalletStateType.
     */
    private fun mapRechargeOptions(
        apiModel: WalletApiModel
    ): Wallet.RechargeConstraints {
        return Wallet.RechargeConstraints(
            apiModel.rechargeOptions.minRechargeAmount,
            apiModel.rechargeOptions.maxRechargeAmount,
            (apiModel.rechargeOptions.state).toWalletStateType()
        )
    }

    /**
     * Field names are renamed one to one: text to message, subText to submessage, ctaText to
     * linkedMessage.
     */
    private fun mapAadhaarPanBanner(apiModel: AadhaarPanBanner): TDSBanner {
        return TDSBanner(
            message = apiModel.text,
            submessage = apiModel.subText,
            linkedMessage = apiModel.ctaText,
            ctaUrl = apiModel.ctaUrl
        )
    }

    /**
     * The fields are swapped relative to the other banners: the API linkedMessage becomes message
     * and the API message becomes submessage. linkedMessage and ctaUrl are set to empty strings.
     */
    private fun mapMandatoryBanner(apiModel: MandatoryBanner): TDSBanner {
        return TDSBanner(
            message = apiModel.linkedMessage,
            submessage = apiModel.message,
            linkedMessage = "",
            ctaUrl = ""
        )
    }

    /**
     * Identical mapping to mapAadhaarPanBanner, applied to the reduction banner type.
     */
    private fun mapTdsReductionBanner(apiModel: TdsReductionBanner): TDSBanner {
        return TDSBanner(
            message = apiModel.text,
            submessage = apiModel.subText,
            linkedMessage = apiModel.ctaText,
            ctaUrl = apiModel.ctaUrl
        )
    }


    /**
     * This when has no else branch, so it must cover every TransactionApiModel subtype. Adding a
     * subtype stops compilation here until a mapper is added.
     */
    private fun mapTransaction(transactionApiModel: TransactionApiModel) =
        when (transactionApiModel) {
            is TransactionApiModel.DefaultTransaction -> mapDefaultTransaction(transactionApiModel)
            is TransactionApiModel.RazorpayRechargeTransaction -> mapRazorpayRecharge(
                transactionApiModel
            )

            is TransactionApiModel.CancellationPenaltyTransaction -> mapCancellationPenalty(
                transactionApiModel
            )
        }

    /**
     * Exhaustive over StatusApiModel, so a new API status must be given a domain status here
     * before this compiles.
     */
    private fun mapTransactionStatus(transactionStatusApiModel: StatusApiModel) =
        when (transactionStatusApiModel) {
            StatusApiModel.PENDING -> Transaction.TransactionStatus.PENDING
            StatusApiModel.COMPLETED -> Transaction.TransactionStatus.COMPLETED
            StatusApiModel.FAILED -> Transaction.TransactionStatus.FAILED
            StatusApiModel.HELD -> Transaction.TransactionStatus.HELD
        }

    /**
     * Keeps the input order; an empty list maps to an empty list.
     */
    private fun mapTransactions(transactionApiModels: List<TransactionApiModel>) =
        transactionApiModels.map { mapTransaction(it) }

    /**
     * Public entry point for wallet responses. walletVersionId becomes version, withdrawRevoked
     * becomes isWithdrawalRevoked, and offset is copied as is.
     */
    fun map(
        apiModel: WalletApiModel
    ): Wallet = Wallet(
        balance = apiModel.balance.toWalletBalance(),
        transactions = mapTransactions(apiModel.transactions),
        version = apiModel.walletVersionId,
        withdrawableAmount = apiModel.withdrawableAmount,
        isWithdrawalRevoked = apiModel.withdrawRevoked,
        offset = apiModel.offset,
        isRechargeEnabled = apiModel.walletRechargeEnabled,
        rechargeConstraints = mapRechargeOptions(
            apiModel
        )
    )

    fun toTDSDomainModel(response: DorlaVoResponse): ZendeTor {
        // Statuses are paired by this table, not by name. For example, OPERATIVE yields
        // ProcessingStatus and NO_PAN yields SuccessStatus.
        val status = when (response.status) {
            TdsStatus.OPERATIVE -> TDSStatus.ProcessingStatus
            TdsStatus.INOPERATIVE -> TDSStatus.PendingStatus
            TdsStatus.OPERATIVE_AFTER -> TDSStatus.FailedStatus
            TdsStatus.NO_PAN -> TDSStatus.SuccessStatus
        }
        val content = response.content

        // Only one banner is kept, tried in order: reduction, then mandatory, then Aadhaar/PAN. If
        // the response has both a reduction and a mandatory banner, only the reduction banner is
        // used. A null content, or all three banners null, falls back to the default TDSBanner().
        val banner =
            (content?.reductionBanner?.let { mapTdsReductionBanner(it) }
                ?: content?.mandatoryBanner?.let { mapMandatoryBanner(it) }
                ?: content?.aadhaarPanBanner?.let { mapAadhaarPanBanner(it) }
                ?: TDSBanner())

        // tdsRate is tdsApplicablePercent multiplied by 100, so a fractional 0.05 becomes 5.0. The
        // four knowMoreVideo values are passed to VideoThumbnail by position.
        return ZendeTor(
            orderId = response.orderId,
            timestamp = response.timestamp,
            partnerEarnings = response.partnerEarnings,
            tdsDeducted = response.tdsAmount,
            tdsRate = response.tdsApplicablePercent * 100,
            totalInfoMessage = response.infoMessage,
            detailedTdsInfoMessage = response.infoMessageSubtext,
            status = status,
            tdsBanner = banner,
            knowMoreVideo = VideoThumbnail(
                response.knowMoreVideo.thumbnail,
                response.knowMoreVideo.videoUrl,
                response.knowMoreVideo.text,
                response.knowMoreVideo.subText
            )
        )
    }

    companion object
}
