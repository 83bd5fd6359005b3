package orderdetails2

/**
 * The booked slot of a scheduled order, as unix timestamps: the slot's start and its end.
 */
data class ScheduleOrderDetails(
    val scheduledStartSlotTs: Long,
    val scheduledStartEndTs: Long,
    val scheduleOrderId: Int? = null
)
