/*
 * Bundles the listener and params that the builder hands separately to the interactor.
 */
package order.accepted

data class OrderAcceptedDependency(
    val listener: OrderAcceptedListener,
    val params: OrderAcceptedParams,
)
