package app.consent

import consent.ConsentCallback
import consent.ConsentStatus

// Consent is always granted; updates and callbacks are ignored.
class AlwaysGrantedConsent : ConsentProvider {
    override var consent: ConsentStatus
        get() = ConsentStatus.GRANTED
        set(_) {}

    /**
     * Nothing is kept: consent never changes, so no callback could fire.
     */
    override fun registerCallback(callback: ConsentCallback) {}

    override fun unregisterAllCallbacks() {}
}
