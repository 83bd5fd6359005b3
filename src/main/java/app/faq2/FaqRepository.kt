/*
 * A Repo of FaqData that adds a suspending fetch keyed by a source string.
 */
package app.faq2

import faq5.FAQData as FaqData
import app.repo.composite.Repo

interface FaqRepository : Repo<FaqData> {
    suspend fun fetchFAQResponse(source: String)
}
