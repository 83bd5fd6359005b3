/*
 * Interactor contract for accepting server configuration headers as a string map.
 */
package app.registration5

import com.uber.rib.workflow.core.ActionableItem as Interactor

interface ServerConfigurationAware : Interactor {
    fun attachServerConfiguration(serverConfigurationHeaders: Map<String, String>)
}
