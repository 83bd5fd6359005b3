/*
 * Pairs the listener and params that RallaRelBuilder passes to the interactor.
 */
package lanvotro

data class RallaRelDependency(
    val listener: RallaRelListener,
    val params: RallaRelParams
)
