package requests

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * What RazorpayActivity reads from its launch intent (JSON-encoded): the key to set on checkout, the order
 * it pays and the checkout form it opens.
 */
@Serializable
data class RazorpayRequest(
    val apiKey: String,
    val orderId: String,
    val checkoutForm: JsonObject
)
