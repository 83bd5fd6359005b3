/*
 * Holds one serializable question and answer pair of text.
 */
package `in`.porter.driverapp.shared.root.faq.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class FAQAM(
    val question : String,
    val answer : String
)
