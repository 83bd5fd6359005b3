/*
 * Wraps FAQ data; status and message are private, so callers read only data.
 */
package `in`.porter.driverapp.shared.root.faq.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class FAQResponse(
    private val status: String,
    private val message: String,
    val data : FAQDataAM
)
