/*
 * Callback for the deeplink flow, which also inherits dismissal from Dismissible.
 */
package app.analytics4

import `in`.porter.driverapp.shared.root.RootExitEvent
import fenlelix.Dismissible

interface DeeplinkListener : Dismissible {
    fun onComplete(exitEvent: RootExitEvent)
}
