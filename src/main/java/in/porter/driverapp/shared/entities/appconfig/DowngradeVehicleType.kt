/*
 * Maps serialized vehicle labels, some containing spaces and slashes, to enum values.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DowngradeVehicleType {
    @SerialName("3 Wheeler")
    ThreeWheeler,

    @SerialName("Tata Ace")
    TataAce,

    @SerialName("Pickup / 8ft")
    Pickup8ft,

    /**
     * With no SerialName, this value is serialized under its own name, Unknown.
     */
    Unknown
}
