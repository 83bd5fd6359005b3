/*
 * Bundles the listener and params that the builder hands to the interactor.
 */
package app.elnotor

data class ElnoTorDependency(
    val listener: ElnoTorListener,
    val params: ElnoTorParams
)
