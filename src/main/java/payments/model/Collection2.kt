/*
 * Models one collection attempt as a closed set of three variants, each carrying its own provider
 * identifiers next to a shared amount and status. Because the class is sealed, a when over
 * Collection2 can be exhaustive, and amount and status can be read without checking the variant.
 */
package payments.model

import app.payments.PaymentMethod

sealed class Collection2 {
    abstract val amount: Int
    abstract val status: CollectionStatus

    /**
     * Only the order id is required here; payment id, signature and payment mode may each be null.
     */
    data class RazorpayCollection(
        val razorpayOrderId: String,
        val razorpayPaymentId: String?,
        val razorpaySignature: String?,
        val paymentMode: PaymentMode2?,
        override val amount: Int,
        override val status: CollectionStatus
    ) : Collection2() {

        override fun toString(): String =
            "RazorpayPaymentCollection(" +
                    "razorpayOrderId=$razorpayOrderId, " +
                    "razorpayPaymentId=$razorpayPaymentId, " +
                    "razorpaySignature=$razorpaySignature, " +
                    "paymentMode=$paymentMode, " +
                    "amount=$amount, status=$status)"
    }

    /**
     * The payment mode here uses the imported PaymentMethod type, not PaymentMode2.
     */
    data class AlsavioCollection(
        val merchantOrderId: String,
        val merchantRefId: String,
        val paymentMode: PaymentMethod?,
        override val amount: Int,
        override val status: CollectionStatus
    ) : Collection2() {

        /**
         * Prints as AlsavioPaymentCollection.
         */
        override fun toString(): String = "AlsavioPaymentCollection(" +
                "merchantOrderId=$merchantOrderId, " +
                "merchantRefId=$merchantRefId, " +
                "paymentMode=$paymentMode, " +
                "amount=$amount, " +
                "status=$status)"
    }

    data class WalletCollection(
        val walletTransactionId: String,
        override val amount: Int,
        override val status: CollectionStatus
    ) : Collection2() {

        /**
         * Prints under the name WalletPaymentCollection, not the class name.
         */
        override fun toString(): String =
            "WalletPaymentCollection(walletTransactionId=$walletTransactionId, amount=$amount, status=$status)"

    }

}
