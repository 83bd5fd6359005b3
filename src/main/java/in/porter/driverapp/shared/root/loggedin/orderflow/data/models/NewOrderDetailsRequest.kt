package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId is sent as "crn_id"; isMideTia defaults to false when omitted.
 */
@Serializable
data class NewOrderDetailsRequest(
    @SerialName("crn_id")
    val orderId: String,
    val seq: Long,
    @SerialName("is_chained_order")
    val isMideTia: Boolean = false
)
