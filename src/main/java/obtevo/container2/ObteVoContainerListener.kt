/*
 * Callback with a single suspending completed() signal, handed to the interactor through
 * ObteVoContainerDependency.
 */
package obtevo.container2

interface ObteVoContainerListener {
    suspend fun completed()
}
