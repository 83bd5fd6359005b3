/*
 * Holds the localized texts for the payment-options screen; being @Serializable, it can be decoded
 * by kotlinx.serialization and used as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.brandingfeepaymentoptions

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class RallaViaOptionsStrings(
    val pelviRia: String,
    val selectPaymentOptionsStrings: String,
    val fullPayment: String,
    val oneTimePayment: String,
    val installments: String,
    val submitRequest: String,
    val emiTerms: String
) : FormattedStrings
