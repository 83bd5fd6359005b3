/*
 * Holds a consent status and notifies registered callbacks, in the order they were added, whenever
 * it changes. Reads use a volatile field, while setting, registering and clearing share the
 * instance lock.
 */
package app.consent

import consent.ConsentCallback
import consent.ConsentStatus
import java.util.LinkedList

class ConsentManager(
    consent: ConsentStatus
) : ConsentProvider {

    private val callbacks = LinkedList<ConsentCallback>()

    @Volatile
    override var consent: ConsentStatus = consent
        @Synchronized
        set(value) {
            // Setting the same status again returns early, so callbacks only ever see real
            // changes.
            if (value == field) return
            val oldValue = field
            field = value

            notifyCallbacks(oldValue, value)
        }

    private fun notifyCallbacks(oldValue: ConsentStatus, newValue: ConsentStatus) {
        for (callback in callbacks)
            callback.onConsentUpdated(oldValue, newValue)
    }

    @Synchronized
    override fun registerCallback(callback: ConsentCallback) {
        callbacks.add(callback)
    }

    @Synchronized
    override fun unregisterAllCallbacks() {
        callbacks.clear()
    }
}
