/*
 * Bundles the listener and params that the builder unpacks into the interactor.
 */
package profile.container

data class ProfileContainerDependency(
    val listener: ProfileContainerListener,
    val params: ProfileContainerParams
)
