/*
 * Handles back presses for the vehicle list screen: an attached child tries first, and otherwise
 * the input params decide whether going back is allowed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehicleslist

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.Bundle
import kotlinx.coroutines.launch
import p11.MyVehiclesPresenter
import app.myvehicles.MyVehiclesListener
import u60.MyVehiclesRouter

internal class MyVehiclesInteractor(interactorMP: MyVehiclesPresenter) : BaseInteractor2<MyVehiclesPresenter, MyVehiclesListener, MyVehiclesRouter>(interactorMP) {

	val interactor = interactorMP

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
    }

    override fun handleBackPress(): Boolean {
        // With a child attached, the press is always consumed, and one the child declines detaches
        // it in a coroutine. With no child, the press is consumed only when shouldAllowBack is
        // false, so true lets the host handle back.
        return router.attachedRouter?.let {
            return if (it.handleBackPress()) {
                true
            } else {
                interactor.launch {
                    router.detachRouter()
                }
                true
            }
        } ?: interactor.dependency.params.shouldAllowBack.not()
    }

}
