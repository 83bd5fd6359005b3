/*
 * Handles a back press while this RIB is attached, checking children in priority order: terminal
 * error, then AlnoLix, then vehicle number input. Returning false leaves the press to the caller.
 */
package app.createlead

import rib.RibView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor
import kotlinx.coroutines.launch
import ribs.vehicledetails.AlnoLixRouter
import terminalerror.TerminalErrorRouter
import vehicleinput.VehicleNumberInputRouter

class CreateLeadRibInteractor(private val interactor : CreateLeadInteractor) : BaseInteractor<CreateLeadInteractor, RibView, CreateLeadRouter>(interactor) {
    override fun handleBackPress(): Boolean {
        // Back is always consumed while a terminal error is showing, whatever the child returns.
        fun handleTerminalError(terminalErrorRouter: TerminalErrorRouter): Boolean {
            terminalErrorRouter.handleBackPress()
            return true
        }

        fun handleVehicleDetailsBack(router : AlnoLixRouter): Boolean {
            return if (router.handleBackPress()) {
                true
            } else {
                // When the AlnoLix child does not handle back, it is detached on the interactor's
                // coroutine scope, and the press still counts as handled.
                interactor.launch {
                    this@CreateLeadRibInteractor.router.detachAlnoLix()
                }
                true
            }
        }

        return router.run {
            when {
                terminalErrorRouter != null -> handleTerminalError(terminalErrorRouter!!)
                alnoLixRouter != null -> handleVehicleDetailsBack(alnoLixRouter!!)
                vehicleNumberInputRouter != null -> true

                else -> false
            }
        }
    }
}
