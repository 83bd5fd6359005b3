/*
 * Bundles the listener and params that QuanoNixBuilder hands to the interactor.
 */
package app.quanonix

data class QuanoNixDependency(
    val listener: QuanoNixListener,
    val params: QuanoNixParams
)
