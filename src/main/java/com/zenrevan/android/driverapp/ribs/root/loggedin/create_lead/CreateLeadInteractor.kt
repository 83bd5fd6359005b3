/*
 * Routes a back press to whichever child of the create-lead RIB is attached, checking terminal
 * error first, then AlnoLix, then vehicle number input; with no child attached it returns false,
 * leaving the press unhandled.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.EmptyPresenter
import terminalerror.TerminalErrorRouter
import kp0.CreateLeadInteractorInput
import kotlinx.coroutines.launch
import app.createlead.CreateLeadRouter
import ribs.vehicledetails.AlnoLixRouter
import vehicleinput.VehicleNumberInputRouter

internal class CreateLeadInteractor(
    val interactor: CreateLeadInteractorInput
) : BaseInteractor2<CreateLeadInteractorInput, EmptyPresenter, CreateLeadRouter>(interactor) {

    private fun handleVehicleDetailsBackPress(alnoLixRouter: AlnoLixRouter): Boolean {
        val isBackPressHandledByRouter = alnoLixRouter.handleBackPress()
        if (isBackPressHandledByRouter) {
            return true
        } else {
            // launch needs the interactor input to be a coroutine scope, and true is returned
            // without waiting for the detach to run.
            interactor.launch {
                router.detachAlnoLix()
            }
            return true
        }
    }

    private fun handleTerminalErrorBackPress(terminalErrorRouter: TerminalErrorRouter): Boolean {
        // The child's result is ignored, so the press never leaves this RIB while terminal error
        // is shown.
        terminalErrorRouter.handleBackPress()
        return true
    }


    override fun handleBackPress(): Boolean {
        val alnoLixRouter = router.alnoLixRouter
        val vehicleNumberInputRouter = router.vehicleNumberInputRouter
        val terminalErrorRouter = router.terminalErrorRouter
        return when {
            terminalErrorRouter != null -> handleTerminalErrorBackPress(terminalErrorRouter)
            alnoLixRouter != null -> handleVehicleDetailsBackPress(alnoLixRouter)
            // The press is consumed with no action while vehicle number input is attached.
            vehicleNumberInputRouter != null -> true
            else -> false
        }
    }
}
