package order.accepted

/**
 * Pairs the completion callbacks with the params of the accepted order.
 */
internal data class OrderAcceptedDependency(
    val listener: OrderAcceptedListener,
    val params: OrderAcceptedParams,
)
