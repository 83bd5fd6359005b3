/*
 * Bundles the listener and params that TellaToBuilder passes into TellaToInteractor.
 */
package orderflow.peldetor

data class TellaToDependency(
    val listener: TellaToListener,
    val params: TellaToParams
)
