/*
 * Forwards root RIB exit events to RootRibNavController; the import alias lets this class share
 * the interface's simple name RootRibExitHandler.
 */
package app.adapters

import app.di.factories3.RootRibNavController
import app.orderflow2.RootRibExitHandler as RootRibExitEventHandler
import `in`.porter.driverapp.shared.root.RootExitEvent

internal class RootRibExitHandler(private val rootRibNavController: RootRibNavController): RootRibExitEventHandler {
    override suspend fun handleRootRibExitEvent(exitEvent: RootExitEvent) {
        rootRibNavController.handleRootRibExitEvent(exitEvent)
    }

}
