package k11

import myvehicles.container.MyVehiclesContainerListener

/**
 * The my-vehicles container's listener as an activity host gives it: the host only hears the
 * dismiss, and the training request does nothing.
 */
interface VehicleListListener : MyVehiclesContainerListener {

    override fun attachOnboardingTraining() {}
}
