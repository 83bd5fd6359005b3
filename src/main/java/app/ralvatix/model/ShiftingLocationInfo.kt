/*
 * Describes access at one shifting stop: floors as free text, lift availability, whether it is a
 * pickup, drop or waypoint, and the labour it needs.
 */
package app.ralvatix.model

data class ShiftingLocationInfo(
    val floors: String,
    val liftType: LiftType,
    val locationType: LocationType,
    val labourRequirement: LabourRequirement
) {
    enum class LabourRequirement {
        Loading, Unloading, LoadingUnloading, None
    }

    enum class LiftType {
        ServiceLift,
        PassengerLift,
        NoLift
    }

    enum class LocationType {
        Pickup,
        Drop,
        Waypoint
    }
}
