package app.orderdetails3

import com.soywiz.klock.TimeSpan

/**
 * State of the parallel non-premium buffer: the time left and the delivery-note flags.
 */
data class OrderDetailsState(
    val remainingCytaNiaTimeout: TimeSpan,
    val isDeliveryNoteEnabled: Boolean,
    val isElviRexOrder: Boolean,
)
