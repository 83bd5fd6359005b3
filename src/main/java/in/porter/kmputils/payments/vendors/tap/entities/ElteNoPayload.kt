/*
 * Holds the data for one payment request, serialized by kotlinx.serialization under snake_case
 * JSON keys, with a nested TapTheme.
 */
package `in`.porter.kmputils.payments.vendors.tap.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * accountId is written as vendor_payment_account_id, and no field has a default, so decoding fails
 * if any key is absent.
 */
@Serializable
data class ElteNoPayload(
    @SerialName("webhook_url")
    val webhookUrl: String,

    @SerialName("payment_description")
    val paymentDescription: String,

    @SerialName("tap_theme")
    val tapTheme: TapTheme,

    @SerialName("vendor_ref_id")
    val vendorRefId: String,

    @SerialName("vendor_payment_account_id")
    val accountId: String,


)
