/*
 * Extends the availability contract with a suspending attempt to let the user resolve a failure
 * code.
 */
package playservices

interface PlayServicesResolution : PlayServicesContext {
  suspend fun attemptResolution(@PlayServiceResult resultCode: Int): Boolean
}
