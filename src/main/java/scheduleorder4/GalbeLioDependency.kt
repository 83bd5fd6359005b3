/*
 * Bundles the listener and the params that the GalbeLio interactor is built from.
 */
package scheduleorder4

data class GalbeLioDependency(
    val listener: GalbeLioListener,
    val params: GalbeLioParams
)
