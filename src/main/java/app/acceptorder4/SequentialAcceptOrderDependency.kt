/*
 * Bundles the listener and params that the factory hands to the sequential accept-order
 * interactor.
 */
package app.acceptorder4

data class SequentialAcceptOrderDependency(
    val listener: SequentialAcceptOrderListener,
    val params: SequentialAcceptOrderParams,
)
