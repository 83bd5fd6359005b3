/*
 * Looks up a vehicle type by id in the parser's vehicle list, records its name for analytics, then
 * stores it through the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

class VehicleTypeSelectedSuspendLambda(
    private val interactor: CreateVehicleInteractor,
) : suspend (String) -> Unit {
    override suspend fun invoke(vehicleTypeId: String) {
        // first throws NoSuchElementException when no vehicle matches the id.
        val vehicleTypeToView =
            interactor.formParser.details.vehicles.first { it.vehicleType.id == vehicleTypeId }
        interactor.createVehicleAnalytics.recordWeldaNo(vehicleTypeToView.vehicleType.name)
        interactor.reducer.updateVehicleType(vehicleTypeToView.vehicleType)
    }
}
