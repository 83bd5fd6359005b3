/*
 * Groups a header with an ordered list of question-and-answer entries.
 */
package faq5

data class FAQData(val header: String, val faqs: List<FAQ>)
