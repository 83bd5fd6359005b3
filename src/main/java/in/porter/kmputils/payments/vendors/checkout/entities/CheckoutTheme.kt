package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The vendor theme of a checkout payment: its design tokens.
 */
@Serializable
data class CheckoutTheme(
    @SerialName("checkout_design_tokens") val checkoutDesignTokens: CheckoutDesignTokens,
)
