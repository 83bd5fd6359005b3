/*
 * Bundles a payment session, public key, Apple merchant id, theme and two wallet flags decoded
 * from one JSON object.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * checkoutTheme is read from the vendor_theme key; no field has a default, so every key must be
 * present.
 */
@Serializable
data class CheckoutPaymentPayload(
    @SerialName("payment_session") val paymentSession: CheckoutPaymentSession,
    @SerialName("public_key") val publicKey: String,
    @SerialName("apple_merchant_id") val appleMerchantId: String,
    @SerialName("vendor_theme") val checkoutTheme: CheckoutTheme,
    @SerialName("google_pay_enabled") val isGooglePayEnabled: Boolean,
    @SerialName("apple_pay_enabled") val isApplePayEnabled: Boolean,
)
