/*
 * Suspending callback for the accept CTA, so implementations may call other suspend functions.
 */
package cylelia

interface CyleLiaListener {
  suspend fun onAcceptCTAClicked()
}
