/*
 * Pairs two required strings from JSON, so decoding fails if either key is absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MandatoryBanner(
    @SerialName("linked_message") val linkedMessage: String,
    val message: String
)
