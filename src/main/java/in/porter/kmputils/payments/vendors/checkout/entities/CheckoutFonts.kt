/*
 * Groups the font styles for input, button and label text under one JSON object.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three styles are required.
 */
@Serializable
data class CheckoutFonts(
    @SerialName("input") val input: CheckoutFontStyle,
    @SerialName("button") val button: CheckoutFontStyle,
    @SerialName("label") val label: CheckoutFontStyle,
)
