/*
 * Holds the localized texts of the storefront checkout screen; it is serializable so the set can
 * be decoded from serialized data.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class StorefrontCheckoutStrings(
    val checkout: String,
    val orderSummary: String,
    val payAmount: String,
    val total: String,
    val securePayments: String,
) : FormattedStrings
