/*
 * Bundles the listener and params that ObteVoContainerFactory unpacks into the interactor.
 */
package obtevo.container2

data class ObteVoContainerDependency(
    val listener: ObteVoContainerListener,
    val params: ObteVoContainerParams
)
