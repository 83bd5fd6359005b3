/*
 * Wraps a copy of order that carries the outer subStatus, and yields null when order is null.
 */
package orderflow.destination

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM

fun DriverOrderDetails.toOrderDetailsAM() = order?.let { OrderDetailsAM(it.copy(subStatus = subStatus)) }
