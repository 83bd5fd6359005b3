/*
 * Builds the FAQ screen model from state by copying the header and each item's question and
 * answer, keeping list order; params go unused.
 */
package faq4

import app.faq.FaqParams
import app.mvi.StringScreen
import faq5.FAQ as FaqItemData
import faqs.FAQsState as FaqsState

class FaqMapper: StringScreen<FaqParams, FaqsState, FAQsVM> () {
    private fun toFaqItem(faq: FaqItemData): FAQVM = FAQVM(faq.question, faq.answer)

    override fun map(params: FaqParams, state: FaqsState): FAQsVM = FAQsVM(state.faqData.header, state.faqData.faqs.map{ toFaqItem(it) })
}
