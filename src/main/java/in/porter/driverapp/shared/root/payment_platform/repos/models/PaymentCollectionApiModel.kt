/*
 * Models a payment collection record in three serializable shapes, one per collection channel.
 * When decoding, the class discriminator value that each subclass declares with SerialName picks
 * which shape is used.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the base class is sealed and Serializable, kotlinx.serialization treats it
 * polymorphically. It writes the subclass's SerialName as the discriminator and reads that value
 * back to choose the subclass.
 */
@Serializable
sealed class PaymentCollectionApiModel {

    @Serializable
    @SerialName("ALSAVIO")
    class AlsavioCollectionApiModel(
        @SerialName("merchant_order_id") val merchantOrderId: String,
        @SerialName("merchant_ref_id") val merchantRefId: String,
        @SerialName("payment_mode") val paymentMode: PaymentMode2?,
        val amount: Int,
        val status: PaymentCollectionStatus
    ) : PaymentCollectionApiModel()

    /**
     * Only razorpay_signature has a default, so under default decoding it alone may be missing
     * from the input. razorpay_payment_id may be null but must be present.
     */
    @Serializable
    @SerialName("RAZORPAY")
    class RazorpayCollectionApiModel(
        @SerialName("razorpay_order_id") val razorpayOrderId: String,
        @SerialName("razorpay_payment_id") val razorpayPaymentId: String?,
        @SerialName("razorpay_signature") val razorpaySignature: String? = null,
        @SerialName("payment_mode") val paymentMode: PaymentMode2?,
        val amount: Int,
        val status: PaymentCollectionStatus
    ) : PaymentCollectionApiModel()

    /**
     * Unlike the other two shapes, this one carries no payment_mode.
     */
    @Serializable
    @SerialName("WALLET")
    class WalletCollectionApiModel(
        @SerialName("wallet_txn_id") val walletTxnId: String,
        val amount: Int,
        val status: PaymentCollectionStatus
    ) : PaymentCollectionApiModel()
}
