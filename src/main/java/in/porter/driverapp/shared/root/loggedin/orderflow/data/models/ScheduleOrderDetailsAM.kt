package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderdetails2.ScheduleOrderDetails

/**
 * The schedule_order_details block of the order details: the booked slot as unix timestamps.
 */
@Serializable
data class ScheduleOrderDetailsAM(
    @SerialName("scheduled_start_slot_ts") val scheduledStartSlotTs: Long,
    @SerialName("scheduled_start_end_ts") val scheduledStartEndTs: Long,
    @SerialName("schedule_order_id") val scheduleOrderId: Int? = null
)

fun ScheduleOrderDetailsAM.toDM(): ScheduleOrderDetails =
    ScheduleOrderDetails(scheduledStartSlotTs, scheduledStartEndTs, scheduleOrderId)

fun ScheduleOrderDetails.toAM(): ScheduleOrderDetailsAM =
    ScheduleOrderDetailsAM(scheduledStartSlotTs, scheduledStartEndTs, scheduleOrderId)
