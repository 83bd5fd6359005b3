package orderdetails2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2

// The entries of the fare list for the driver's earnings and for the waiting-time charge, if sent.
fun FareV2.getDriverEarnings(): FareDetails? = brivoLix.fareDetailsList.firstOrNull { it.fareComponentType == "driver_earnings" }

fun FareV2.getWaitingTimeFare(): FareDetails? = brivoLix.fareDetailsList.firstOrNull { it.fareComponentType == "wait_time_fare" }
