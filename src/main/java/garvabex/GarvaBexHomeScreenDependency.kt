/*
 * Bundles the listener and params that the builder reads inside with(dependency).
 */
package garvabex

data class GarvaBexHomeScreenDependency(
    val listener: GarvaBexListener,
    val params: GarvaBexParams
)
