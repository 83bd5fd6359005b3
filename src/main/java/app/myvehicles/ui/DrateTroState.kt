/*
 * Models a vehicle item's UI states as a closed set of data classes that all expose a vehicleId.
 * Five states carry driver details, vehicle details and training. Four of those also carry a
 * status. Eligible carries expected earnings instead of a status. WithoutDriverDetailsState drops
 * driver details and carries text fields instead.
 */
package app.myvehicles.ui

import app.vehicle.VehicleZalriTorTat

/**
 * Being sealed lets a when over these states be exhaustive without an else branch.
 */
sealed class DrateTroState{
    /**
     * Each subtype overrides this as a constructor property, so the id is readable from any state
     * without matching its subtype.
     */
    abstract val vehicleId: String
    data class ActiveState (
        val driverDetailsVm: DriverDetailsVm,
        override val vehicleId: String,
        val vehicleDetails: VehicleDetailsVm,
        val training: PartnerTrainingVM,
        val status: VehicleItemStatusVm,
    ) : DrateTroState()
    /**
     * Has no status; expectedEarnings may be null.
     */
    data class EligibleState(
        val driverDetailsVm: DriverDetailsVm,
        override val vehicleId: String,
        val vehicleDetails: VehicleDetailsVm,
        val training: PartnerTrainingVM,
        val expectedEarnings: String?,
    ): DrateTroState()

    /**
     * Has the same fields as ActiveState, but data-class equality checks the class, so equal field
     * values across the two types still compare unequal.
     */
    data class VerificationErrorState(
        val driverDetailsVm: DriverDetailsVm,
        override val vehicleId: String,
        val vehicleDetails: VehicleDetailsVm,
        val training: PartnerTrainingVM,
        val status: VehicleItemStatusVm,
    ) : DrateTroState()

    /**
     * vehicleZalriTorTat may be null.
     */
    data class VerificationInProgressState(
        val driverDetailsVm: DriverDetailsVm,
        override val vehicleId: String,
        val vehicleDetails: VehicleDetailsVm,
        val training: PartnerTrainingVM,
        val status: VehicleItemStatusVm,
        val vehicleZalriTorTat: VehicleZalriTorTat?,
    ) : DrateTroState()
    data class WaitListedState(
        val driverDetailsVm: DriverDetailsVm,
        override val vehicleId: String,
        val vehicleDetails: VehicleDetailsVm,
        val training: PartnerTrainingVM,
        val status: VehicleItemStatusVm,
    ) : DrateTroState()

    /**
     * The only state without driverDetailsVm; its error and label texts are non-null strings.
     */
    data class WithoutDriverDetailsState(
        override val vehicleId: String,
        val vehicleDetails: VehicleDetailsVm,
        val training: PartnerTrainingVM,
        val showV2Layout: Boolean,
        val error: String,
        val footerText: String,
        val addText: String,
    ) : DrateTroState()
}
