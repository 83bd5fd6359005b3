/*
 * Holds FAQsState seeded with the constructor's FaqData; updateFAQsData suspends while updateState
 * swaps in the new data by copy.
 */
package faqs

import app.mvi.StateStore
import faq5.FAQData as FaqData
import kotlinx.coroutines.CoroutineDispatcher

class FaqsStore(
    stateDispatcher: CoroutineDispatcher,
    faqData: FaqData
) : StateStore<FAQsState>(stateDispatcher) {

    override val initState = FAQsState(faqData)

    suspend fun updateFAQsData(faqData: FaqData) {
        updateState { it.copy(faqData = faqData) }
    }
}
