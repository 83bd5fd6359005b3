/*
 * Adapts the shared container interactor to the RIB base interactor and forwards back presses to
 * whichever child router is attached.
 */
package app.di.myvehicles

import ixretra.IxreTraFeature
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor

class MyVehiclesContainerRibInteractor(
	interactorMP: MyVehiclesContainerInteractor
) : BaseInteractor<MyVehiclesContainerInteractor, IxreTraFeature, MyVehiclesContainerRouter>(interactorMP) {

	/**
	 * With no child attached, this returns false and leaves the press to the host.
	 */
	override fun handleBackPress(): Boolean {
		return router.attachedRouter?.handleBackPress() ?: return false
	}
}
