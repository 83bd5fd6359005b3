/*
 * Carries webhook, store, vendor reference and product details for a payment as snake_case JSON
 * via kotlinx.serialization.
 */
package `in`.porter.kmputils.payments.vendors.syvino.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paymentDescription is private, so callers cannot read it, yet the generated serializer still
 * encodes and decodes it.
 */
@Serializable
data class SyviNoPaymentPayload(
    @SerialName("webhook_url") val webhookUrl: String,
    @SerialName("payment_description") private val paymentDescription: String,
    @SerialName("store_id") val storeId: String,
    @SerialName("vendor_ref_id") val vendorRefId: String,
    @SerialName("store_password") val storePassword: String,
    @SerialName("product_category") val productCategory: String,
)
