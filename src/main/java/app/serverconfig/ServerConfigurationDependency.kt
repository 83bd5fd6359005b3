/*
 * Bundles the listener and params that the server configuration builder reads.
 */
package app.serverconfig

data class ServerConfigurationDependency(
  val listener: ServerConfigurationListener,
  val params: ServerConfigurationParams
)
