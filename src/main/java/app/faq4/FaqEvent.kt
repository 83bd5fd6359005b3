/*
 * Sealed event type whose one case, FAQClick, carries a position and expansion flag.
 */
package app.faq4

sealed class FaqEvent {
    data class FAQClick(val position: Int, val isExpanded: Boolean): FaqEvent()
}
