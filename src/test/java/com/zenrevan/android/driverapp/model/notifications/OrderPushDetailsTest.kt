package com.zenrevan.android.driverapp.model.notifications

import com.zenrevan.android.driverapp.util.JsonMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order of a new-order push, read by the app's JSON mapper: the receiver is the current
 * waypoint's contact until the trip runs past the last waypoint, then the customer; middle stops
 * are counted by their type; the notification window is in milliseconds.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPushDetailsTest {

    @Test
    fun receiverFallsBackToTheCustomerPastTheLastWaypoint() {
        val atDrop = order(currWaypointIdx = 2)
        assertEquals("+911111100003", atDrop.receiverContact)
        assertEquals(1, atDrop.numberOfMiddleWaypoints)
        assertEquals(30_000L, atDrop.notifDuration.millis)

        assertEquals("+919999900000", order(currWaypointIdx = 3).receiverContact)
    }

    private fun order(currWaypointIdx: Int): OrderDetails = JsonMapper().fromJson(
        """{"order_id":"CRN-77","pickup_time":"1700000000000","curr_waypoint_idx":$currWaypointIdx,
          "customer_mobile":"+919999900000","notif_duration":30000,"reject_delay":5,
          "waypoints":[${stop(1, "START")},${stop(2, "MIDDLE")},${stop(3, "END")}]}""",
        OrderDetails::class.java
    )

    private fun stop(id: Int, type: String) =
        """{"id":$id,"type":"$type","name":"Stop $id","number":"+91111110000$id","lat":12.9,"long":77.5}"""
}
