package faqs

import faq5.FaqData

/**
 * Whole FAQ screen state, holding the current FaqData.
 */
data class FAQsState(
    val faqData: FaqData
)
