/*
 * Holds one question and its answer as a plain value pair.
 */
package faq5

data class FAQ(val question: String, val answer: String)
