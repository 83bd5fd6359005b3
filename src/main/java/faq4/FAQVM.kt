/*
 * Immutable view model holding one question and its answer text.
 */
package faq4

data class FAQVM(val question: String, val answer: String)
