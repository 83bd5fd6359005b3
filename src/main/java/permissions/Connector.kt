/*
 * Declares a single suspending connect operation for implementers to provide.
 */
package permissions

interface Connector {
  suspend fun connect()
}
