/*
 * Bundles the order flow's parameters and its listener into one value.
 */
package app.orderflow

data class OrderFlowDependency(
    val params: OrderFlowParams, val listener: OrderFlowListener
)
