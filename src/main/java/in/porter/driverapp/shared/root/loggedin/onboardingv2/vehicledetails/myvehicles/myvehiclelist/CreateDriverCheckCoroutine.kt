/*
 * Reports whether the owner already has at least one vehicle in the given state.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import my.vehicles.MyVehiclesState

class CreateDriverCheckCoroutine(
    private val receiver: MyVehiclesState
) {
    suspend fun invoke(): Boolean {
        // This reads the state passed in at construction, not the interactor's live state, and an
        // empty list gives false.
        return receiver.ownerAndVehiclesDetail.vehicles.isNotEmpty()
    }
}
