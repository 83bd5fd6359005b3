package consent

/**
 * Told by ConsentManager when the consent changes.
 */
interface ConsentCallback {
    fun onConsentUpdated(previousConsent: ConsentStatus, newConsent: ConsentStatus)
}
