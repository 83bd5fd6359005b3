package faqs

import faq5.FAQData

/**
 * Whole FAQ screen state, holding the current FAQData.
 */
data class FAQsState(
    val faqData: FAQData
)
