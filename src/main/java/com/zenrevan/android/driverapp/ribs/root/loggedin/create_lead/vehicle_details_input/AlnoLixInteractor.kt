/*
 * Routes a back press inside the AlnoLix RIB: an attached LordaLia child gets it first, then
 * FenmeRex. Each child is detached on the interactor's coroutine scope when it reports the press
 * unhandled.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input

import kotlinx.coroutines.launch
import app.di.fenmerex.FenmeRexRouter
import ribs.vehicledetails.AlnoLixRouter
import vp0.AlnoLixInteractorInput
import lordalia.LordaLiaRouter
import zp0.AlnoLixPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2

internal class AlnoLixInteractor(
    val interactor: AlnoLixInteractorInput
) : BaseInteractor2<AlnoLixInteractorInput, AlnoLixPresenter, AlnoLixRouter>(
    interactor
) {

    private fun handleFenmeRexBackPress(fenmeRexRouter: FenmeRexRouter): Boolean {
        val isBackPressHandledByRouter = fenmeRexRouter.handleBackPress()
        if (isBackPressHandledByRouter) {
            return true
        } else {
            // true is returned without waiting for the launched detach, so the press is consumed
            // either way.
            interactor.launch {
                router.detachFenmeRexSelection()
            }
            return true
        }
    }

    private fun handleLordaLiaBackPress(lordaLiaRouter: LordaLiaRouter): Boolean {
        val isBackPressHandledByRouter = lordaLiaRouter.handleBackPress()
        if (isBackPressHandledByRouter) {
            return true
        } else {
            interactor.launch {
                router.detachLordaLia()
            }
            return true
        }
    }


    override fun handleBackPress(): Boolean {
        val lordaLiaRouter = router.lordaLiaRouter
        val fenmeRexRouter = router.fenmeRexRouter
        // Example: with both children attached, only LordaLia sees the press; with neither
        // attached, false leaves the press unhandled here.
        return when {
            lordaLiaRouter != null -> handleLordaLiaBackPress(lordaLiaRouter)
            fenmeRexRouter != null -> handleFenmeRexBackPress(fenmeRexRouter)
            else -> false
        }
    }
}
