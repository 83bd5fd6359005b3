/*
 * Callback through which the logged-in flow reports its exit event.
 */
package app.analytics4

import `in`.porter.driverapp.shared.root.RootExitEvent

interface LoggedInListener {
    fun onComplete(exitEvent: RootExitEvent)
}
