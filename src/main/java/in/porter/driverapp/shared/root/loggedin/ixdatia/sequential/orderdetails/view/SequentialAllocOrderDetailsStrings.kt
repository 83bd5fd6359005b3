/*
 * Holds the localized pickup, drop, surge and waypoint label texts as one serializable set of
 * formatted strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class SequentialAllocOrderDetailsStrings(
  val pickupAt: String,
  val dropAt: String,
  val surge: String,
  val waypointString: String
): FormattedStrings
