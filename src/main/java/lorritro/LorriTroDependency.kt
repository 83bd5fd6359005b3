/*
 * Bundles the listener and params that LorriTroFactory forwards to the interactor.
 */
package lorritro

data class LorriTroDependency(
    val listener: LorriTroListener,
    val params: LorriTroParams
)
