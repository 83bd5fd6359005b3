/*
 * Suspending contract to read the user's consent and record consent status.
 */
package consent

interface FgsConsentStatusTracker {
    suspend fun hasUserConsented(): Boolean
    suspend fun updateConsentStatus(isFirstView: Boolean)
}
