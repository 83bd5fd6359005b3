/*
 * Holds one text style decoded from snake_case JSON keys; CheckoutFonts nests three of these.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the five keys is missing.
 */
@Serializable
data class CheckoutFontStyle(
    @SerialName("font_style") val fontStyle: String,
    @SerialName("font_weight") val fontWeight: String,
    @SerialName("font_family") val fontFamily: String,
    @SerialName("letter_spacing") val letterSpacing: Int,
    @SerialName("line_height") val lineHeight: Int,
)
