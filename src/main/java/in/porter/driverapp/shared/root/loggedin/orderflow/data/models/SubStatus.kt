/*
 * Order sub-status, read from JSON as "PICKUP" or "DROP" through serial names.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubStatus {
    @SerialName("PICKUP")
    ARRIVED_AT_PICKUP,

    @SerialName("DROP")
    ARRIVED_AT_DROP
}
