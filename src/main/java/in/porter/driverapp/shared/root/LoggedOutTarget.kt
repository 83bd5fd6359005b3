/*
 * Sealed RootTarget subtype whose only case, ServerConfig, carries query parameters as string
 * key-value pairs.
 */
package `in`.porter.driverapp.shared.root

import kotlinx.serialization.Serializable

@Serializable
sealed class LoggedOutTarget : RootTarget() {
  companion object {}

  @Serializable data class ServerConfig(val queryParams: Map<String, String>) : LoggedOutTarget()
}
