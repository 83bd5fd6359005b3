package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to allocating a scheduled order: the booking's CRN.
 */
@Serializable
data class AllocateScheduleOrderResponse(@SerialName("crn") val crn: String)
