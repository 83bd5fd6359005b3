/*
 * The request body for accepting an order, serialized with kotlinx.serialization under snake_case
 * wire names. It extends TimestampedBase.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.TimestampedBase
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * newOrderNotificationSentTs goes out under the key seq. Both optional ids default to null when
 * they are not supplied.
 */
@Serializable
data class AcceptOrderRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("seq")
    val newOrderNotificationSentTs: Long,
    @SerialName("acceptance_touch_type")
    val touchType: TouchType,
    @SerialName("base_order_id")
    val baseOrderId: String? = null,
    @SerialName("batch_instance_uuid")
    val orderNotifId: String? = null
) : TimestampedBase()
