/*
 * Turns a picked body-type id into its body type from the parsed form. It logs the type's name,
 * then stores the type through the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

internal class BodyTypeSelectionContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke(selectedId: String) {
        // `first` throws NoSuchElementException when no vehicle has this id. When several vehicles
        // match, the earliest one wins.
        val bodyType = interactor.formParser.details.vehicles
            .first { it.bodyType.id == selectedId }
            .bodyType
        interactor.createVehicleAnalytics.recordBodyTypeSelection(bodyType.name)
        interactor.reducer.updateBodyType(bodyType)
    }
}
