/*
 * Describes a vehicle service decoded from JSON, with an optional service type drawn from a nested
 * enum.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing service_type key decodes as null.
 */
@Serializable
data class ServiceDetailsAM(
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("name")
    val serviceName: String,
    @SerialName("icon_url")
    val serviceIconUrl: String,
    @SerialName("service_type")
    val serviceType: ServiceTypeAM? = null,
) {

    @Serializable
    enum class ServiceTypeAM {
        OUTSTATION
    }
}
