/*
 * Serializable vendor settings in which only vendor is required; every other field defaults to
 * null, and three are mapped to snake_case keys.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import resources.PaymentGateway

@Serializable
data class VendorInfo(
    @SerialName("secret_key")
    val secretKey: String? = null,
    private val platform: String? = null,
    val vendor: PaymentGateway,
    @SerialName("merchant_id")
    val merchantId: String? = null,
    @SerialName("client_id")
    val clientId: String? = null,
)
