/*
 * Fetches the driver's order details and maps them into an optional order and optional chat info.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import chat.domain.ChatInfo
import chat.domain.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import kotlin.Pair
import app.extensions.toOrderDetailsAM

internal suspend fun OrderFlowInteractor.fetchDriverDetailsCoroutine(): Pair<Order?, ChatInfo?> {
    val details = orderService.fetchDriverOrderDetails()
    val orderDetails = details.toOrderDetailsAM()
    // Either half can be null on its own; the order is null when the converted details or their
    // order are missing.
    return Pair(
        first = orderDetails?.order?.toDM(),
        second = details.chatInfo?.toDM()
    )
}
