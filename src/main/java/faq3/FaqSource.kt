/*
 * Abstracts fetching FAQs by source; the result may be null.
 */
package faq3

import `in`.porter.driverapp.shared.root.faq.data.models.response.FAQResponse

interface FaqSource {
    suspend fun getFAQResponse(source: String): FAQResponse?
}
