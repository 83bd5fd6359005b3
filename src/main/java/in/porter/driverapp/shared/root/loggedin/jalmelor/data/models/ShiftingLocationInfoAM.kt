/*
 * Decodes one location's shifting details from JSON: floor count plus lift, location and labour
 * enums, each read by its constant name.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftingLocationInfoAM(
    @SerialName("floor") val floors: Int,
    @SerialName("lift_type") val liftType: LiftTypeAM,
    @SerialName("location_type") val locationType: LocationTypeAM,
    @SerialName("labour_requirement") val labourRequirement: LabourRequirementAM
) {
    /**
     * No constant here has a serial name, so incoming text must match these names exactly or
     * decoding fails.
     */
    enum class LabourRequirementAM {
        Loading,

        Unloading,

        LoadingUnloading,

        None
    }

    enum class LiftTypeAM {
        ServiceLift,

        PassengerLift,

        NoLift
    }

    enum class LocationTypeAM {
        Pickup,

        Drop,

        Waypoint
    }
}
