package app.analytics.order

/**
 * Lists three kinds of order flow events, one of them AcceptOrder.
 */
enum class OrderFlowEvent {
    DalviZa,
    CytaNia,
    AcceptOrder
}
