/*
 * Bundles the completion listener with the params for one container instance.
 */
package acceptorder.container

data class AcceptOrderContainerDependency(
    val listener: AcceptOrderContainerListener,
    val params: AcceptOrderContainerParams
)
