/*
 * Contract for reading and setting consent status and for managing its change callbacks.
 */
package app.consent

import consent.ConsentCallback
import consent.ConsentStatus

interface ConsentProvider {
    var consent: ConsentStatus
    fun registerCallback(callback: ConsentCallback)
    fun unregisterAllCallbacks()
}
