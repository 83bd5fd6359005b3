package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Color strings (parsed with Color.parseColor) of the checkout theme.
 */
@Serializable
data class CheckoutColorTokens(
    @SerialName("color_action") val colorAction: String,
    @SerialName("color_primary") val colorPrimary: String,
    @SerialName("color_secondary") val colorSecondary: String,
    @SerialName("color_inverse") val colorInverse: String,
    @SerialName("color_error") val colorError: String,
    @SerialName("color_success") val colorSuccess: String,
    @SerialName("color_disabled") val colorDisabled: String,
    @SerialName("color_form_border") val colorFormBorder: String,
    @SerialName("color_form_background") val colorFormBackground: String,
    @SerialName("color_background") val colorBackground: String,
    @SerialName("color_border") val colorBorder: String,
)
