/*
 * Converts FAQ response models into FAQ data models, copying each item's question and answer and
 * keeping the list order.
 */
package app.root.faq

import faq5.FAQData as FaqData
import faq5.FAQ as FaqItemData
import `in`.porter.driverapp.shared.root.faq.data.models.response.FAQAM
import `in`.porter.driverapp.shared.root.faq.data.models.response.FAQDataAM

fun FAQAM.toFAQ(): FaqItemData =
    FaqItemData(
        question,
        answer,
    )

fun FAQDataAM.toFAQData(): FaqData =
    FaqData(
        header,
        faqs.map { it.toFAQ() },
    )
