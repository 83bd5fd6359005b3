/*
 * Bundles the listener and params that PelnoVexFactory unpacks to build its interactor.
 */
package pelnovex

data class PelnoVexDependency(
    val listener: PelnoVexListener,
    val params: PelnoVexParams
)
