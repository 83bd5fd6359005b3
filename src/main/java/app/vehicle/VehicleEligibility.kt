/*
 * Gives an eligibility result as either no eligible vehicle, with a title and message, or eligible
 * and non-eligible lists plus a note.
 */
package app.vehicle

sealed class VehicleEligibility {
    data class NoVehicleEligible(
        val title: String,
        val message: String,
    ) : VehicleEligibility()

    data class FewVehiclesEligible(
        val title: String,
        val eligibleVehicles: List<EligibleVehicle>,
        val nonEligibleVehicles: List<NonEligibleVehicle>,
        val note: String,
    ) : VehicleEligibility()
}
