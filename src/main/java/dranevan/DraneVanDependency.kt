/*
 * Bundles the listener and params that the interactor receives as one dependency.
 */
package dranevan

data class DraneVanDependency(
    val listener: DraneVanListener,
    val params: DraneVanParams
)
