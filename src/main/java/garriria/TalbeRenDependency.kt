/*
 * Bundles the listener and params that the builder unpacks for the interactor.
 */
package garriria

data class TalbeRenDependency(
    val listener: TalbeRenListener,
    val params: TalbeRenParams
)
