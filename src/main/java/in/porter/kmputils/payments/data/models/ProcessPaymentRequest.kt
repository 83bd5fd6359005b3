/*
 * Holds the payloads that report a payment outcome, with one case for each gateway and result.
 * Every case carries merchant_ref_id, status and vendor, and some add vendor_payment_id,
 * error_message or session_key. Through the base type's serializer, kotlinx.serialization adds a
 * "type" discriminator to the JSON, and that discriminator picks the case. No case sets
 * @SerialName on its class, so the discriminator value defaults to the fully qualified class name.
 * Through a case's own serializer, no discriminator is written.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import payment.mapping.VendorPaymentStatus
import resources.PaymentGateway

/**
 * None of the properties below has a default value, so decoding fails with a missing-field error
 * if any listed key is absent.
 */
@Serializable
sealed class ProcessPaymentRequest {
    /**
     * The Tap case sends both identifiers, and vendor_payment_id is written first.
     */
    @Serializable
    data class TapProcessPaymentRequest(
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway
    ) : ProcessPaymentRequest()

    /**
     * The ElteNo cancel case has the same fields as the Tap case, so only the discriminator tells
     * the two apart.
     */
    @Serializable
    data class ElteNoCancelled(
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway
    ) : ProcessPaymentRequest()

    /**
     * Encoded keys follow the order of the constructor, so vendor_payment_id comes last here.
     */
    @Serializable
    data class ElteNoFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor: PaymentGateway,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
    ) : ProcessPaymentRequest()

    /**
     * No other case has session_key, so this case alone can carry it through this hierarchy.
     */
    @Serializable
    data class SyviNoProcessPaymentRequest(
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway,
        @SerialName("session_key")
        val sessionKey : String
    ) : ProcessPaymentRequest()

    /**
     * Unlike the ElteNo, Mirirex and Checkout cancel cases, the SyviNo cancel case requires
     * error_message.
     */
    @Serializable
    data class SyviNoPaymentCancelled(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("error_message")
        val errorMessage: String
    ) : ProcessPaymentRequest()

    /**
     * The SyviNo failure case has the same fields as the SyviNo cancel case, so the class alone
     * separates failure from cancel.
     */
    @Serializable
    data class SyviNoPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String,
        @SerialName("error_message")
        val errorMessage: String
    ) : ProcessPaymentRequest()

    /**
     * Unlike the Mirirex success and failure variants, this one has no vendor_payment_id.
     */
    @Serializable
    data class MirirexPaymentCancelledRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway
    ) : ProcessPaymentRequest()
    /**
     * The Mirirex success and failure cases have identical fields.
     */
    @Serializable
    data class MirirexPaymentSuccessRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String
    ) : ProcessPaymentRequest()
    /**
     * Like the success case, the Mirirex failure case requires vendor_payment_id, and it has no
     * error_message.
     */
    @Serializable
    data class MirirexPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway,

        @SerialName("vendor_payment_id")
        val vendorPaymentId: String
    ) : ProcessPaymentRequest()

    /**
     * The Checkout success case is the only Checkout case with vendor_payment_id.
     */
    @Serializable
    data class CheckoutPaymentSuccessRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway,
        @SerialName("vendor_payment_id")
        val vendorPaymentId: String
    ) : ProcessPaymentRequest()

    /**
     * The Checkout cancel case sends neither vendor_payment_id nor error_message.
     */
    @Serializable
    data class CheckoutPaymentCancelledRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway
    ) : ProcessPaymentRequest()

    /**
     * This carries error_message but no vendor_payment_id. That differs from the SyviNo
     * failure variant, which has both.
     */
    @Serializable
    data class CheckoutPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway,
        @SerialName("error_message")
        val errorMessage: String
    ) : ProcessPaymentRequest()
    /**
     * All three DortaRix variants carry only merchant_ref_id, status and vendor.
     */
    @Serializable
    data class DortaRixProcessPaymentRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId : String,
        val status : VendorPaymentStatus,
        val vendor : PaymentGateway
    ) : ProcessPaymentRequest()
    /**
     * The DortaRix cancel case is shaped like the other DortaRix cases, so the class carries the
     * outcome beside status.
     */
    @Serializable
    data class DortarixPaymentCancelled(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway
    ) : ProcessPaymentRequest()
    /**
     * A DortaRix failure sends no error_message, unlike the SyviNo and Checkout failure cases.
     */
    @Serializable
    data class DortarixPaymentFailureRequest(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway
    ) : ProcessPaymentRequest()

    /**
     * The pending case names no gateway in its class, so the vendor field alone records which
     * gateway is waiting.
     */
    @Serializable
    data class  PaymentPending(
        @SerialName("merchant_ref_id")
        val merchantRefId: String,
        val status: VendorPaymentStatus,
        val vendor: PaymentGateway
    ):ProcessPaymentRequest()
}
