/*
 * One page of orders, with an integer taken from the JSON key next_page.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    @SerialName("next_page") val nextPage: Int,
    val orders: List<Order>
)
