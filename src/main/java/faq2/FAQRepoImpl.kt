/*
 * Fetches an FAQ response by id from FaqSource and passes it to the composite repo's
 * callAndUpdate, which maps its data to FaqData; the repo has no dependencies.
 */
package faq2

import app.repo.composite.DefaultCompositeRepo
import app.root.faq.toFAQData
import faq3.FaqSource
import faq5.FAQData as FaqData
import kotlin.coroutines.CoroutineContext

class FAQRepoImpl(
    private val faqService: FaqSource,
    coroutineContext: CoroutineContext
) : DefaultCompositeRepo<FaqData>(
    repoDependencies = emptyList(),
    scope = coroutineContext
), app.faq2.FaqRepository {

    override suspend fun fetchFAQResponse(faqId: String) {
        // The !! throws a NullPointerException if the source returns null.
        callAndUpdate(job = {
            faqService.getFAQResponse(faqId)
        }, mapper = {
            it!!.data.toFAQData()
        })
    }
}
