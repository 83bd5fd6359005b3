package app.orderflow2

import `in`.porter.driverapp.shared.root.RootExitEvent

// Interface to delegate exit events to root
interface RootRibExitHandler {
    /**
     * Suspends, so callers wait until the exit event has been handled.
     */
    suspend fun handleRootRibExitEvent(exitEvent: RootExitEvent)
}
