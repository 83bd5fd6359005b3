/*
 * View model pairing a header with an ordered list of FAQ items.
 */
package faq4

data class FAQsVM(val header: String, val faqs: List<FAQVM>)
