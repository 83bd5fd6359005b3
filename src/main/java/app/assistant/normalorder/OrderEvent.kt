/*
 * Maps each order event to the view id its hint attaches to.
 */
package app.assistant.normalorder

enum class OrderEvent(val hintViewXMLId: Int) {
    AcceptOrder(
        R.id.bottomsheet_order_transition_text
    ),
}
