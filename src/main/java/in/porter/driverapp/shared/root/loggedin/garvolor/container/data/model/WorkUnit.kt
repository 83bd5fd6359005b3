/*
 * Serializable record of one work unit, mapping snake_case JSON keys onto Kotlin properties, with
 * type, subType and status kept as raw strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkUnit(
    @SerialName("default_title") val title: String,
    @SerialName("order_id") val orderId: String?,
    @SerialName("type") val type: String,
    @SerialName("sub_type") val subType: String,
    @SerialName("admin_comment") val adminComment: String,
    @SerialName("amount") val amount: Float,
    @SerialName("timestamp") val timestamp: Long,
    @SerialName("status") val status: String,
)
