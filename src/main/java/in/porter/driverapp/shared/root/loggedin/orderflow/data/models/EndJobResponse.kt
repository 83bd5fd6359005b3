/*
 * Serializable reply to ending a job; mideTiaId reads the JSON key chained_order_id and stays null
 * when that key is absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndJobResponse(
    @SerialName("chained_order_id")
    val mideTiaId: String? = null
)
