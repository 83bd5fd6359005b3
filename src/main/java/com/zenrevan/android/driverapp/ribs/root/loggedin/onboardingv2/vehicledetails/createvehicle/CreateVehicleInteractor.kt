/*
 * Handles back presses for the create-vehicle screen: a press is consumed only when the router has
 * a child attached, and a press the child declines detaches that child in a coroutine.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.createvehicle

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.Bundle
import kotlinx.coroutines.launch
import q60.CreateVehicleRouter
import s11.CreateVehiclePresenter
import x11.CreateVehicleListener

internal class CreateVehicleInteractor(interactorMP: CreateVehiclePresenter) : BaseInteractor2<CreateVehiclePresenter, CreateVehicleListener, CreateVehicleRouter>(interactorMP) {

	val interactor = interactorMP 

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
    }

    override fun handleBackPress(): Boolean {
        val attachedRouter = router.attachedRouter
        val shouldConsumeThisBackPress = attachedRouter != null
        // With no child, null == false is false, so the result is shouldConsumeThisBackPress,
        // which is false; a child returning true also ends there, giving true.
        return if (attachedRouter?.handleBackPress() == false) {
            interactor.launch {
                router.detachRouter()
            }
            true
        } else shouldConsumeThisBackPress 
    }

}
