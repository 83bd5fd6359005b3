/*
 * Callback for consent being allowed; suspending, so callers must await it.
 */
package app.obtevo.consent2

interface ObteVoConsentListener {
    suspend fun onAllow()
}
