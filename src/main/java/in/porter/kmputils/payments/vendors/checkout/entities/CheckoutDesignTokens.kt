package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Colors, fonts and the form border radius of the checkout theme.
 */
@Serializable
data class CheckoutDesignTokens(
    @SerialName("checkout_color_tokens") val checkoutColorTokens: CheckoutColorTokens,
    @SerialName("checkout_fonts") val checkoutFonts: CheckoutFonts,
    @SerialName("border_form_radius") val borderFormRadius: CheckoutBorderRadius,
)
