/*
 * Pairs a header with its list of question and answer entries.
 */
package `in`.porter.driverapp.shared.root.faq.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class FAQDataAM(
    val header : String,
    val faqs : List<FAQAM>
)
