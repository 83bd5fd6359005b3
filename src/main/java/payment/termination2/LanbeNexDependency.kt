/*
 * Bundles the listener and params that the factory hands to the interactor.
 */
package payment.termination2

data class LanbeNexDependency(
    val listener: LanbeNexListener,
    val params: LanbeNexParams
)
