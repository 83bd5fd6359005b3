/*
 * Bundles the listener and params that MilaTroFactory hands to its interactor.
 */
package app.milatro

data class MilaTroDependency(
    val listener: MilaTroListener,
    val params: MilaTroParams
)
