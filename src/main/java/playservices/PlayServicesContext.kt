/*
 * Declares the Play services availability check and a user-resolvability test for its result
 * codes.
 */
package playservices

interface PlayServicesContext {
  fun isAvailable(): Pair<Boolean, @PlayServiceResult Int>

  @Suppress("DEPRECATION")
  fun isResolvable(@PlayServiceResult resultCode: Int): Boolean
}
