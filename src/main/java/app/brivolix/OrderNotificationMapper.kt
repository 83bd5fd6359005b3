/*
 * Converts each driver-app notification (order update, end trip, fare update, cancellation,
 * expiry) into its counterpart in the shared orders.notification package, with import aliases
 * where class names clash. Source fields wrapped in an Optional are unwrapped with orElse(null),
 * so an absent message, edit list or priority becomes a Kotlin null. A present priority is then
 * mapped through Priority.toMP. The two fare-bearing notifications pass fareDetails to a separate
 * toMP extension. Some calls mix a leading named argument with positional ones, so the positional
 * values must follow the target constructor's parameter order.
 */
package app.brivolix

import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import com.zenrevan.android.driverapp.model.notifications.EndTripNotification
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.OrderExpiredNotification
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import com.zenrevan.android.driverapp.usecases.communication.Priority
import notification2.NotificationPriority
import orders.notification.CancelOrderNotification
import orders.notification.EndTripNotification as EndTripNotification2
import orders.notification.ExpiredOrderNotification
import orders.notification.FareUpdateNotification as FareUpdateNotification2
import orders.notification.UpdateOrderNotification as UpdateOrderNotification2

/**
 * An absent edit list stays null, while a present list loses every element that toOrderEdit turns
 * into null, such as null entries and unhandled edit types. For example, a Pickup and an unhandled
 * type give a one-element list.
 */
fun UpdateOrderNotification.toMP(): UpdateOrderNotification2 =
    UpdateOrderNotification2(
        message = messageOpt.orElse(null),
        elviRiaList = elviRiaListOpt.orElse(null)?.mapNotNull { it.toOrderEdit() },
        orderId,
        serviceName,
        sentTs,
        expiryTs,
        priority.orElse(null)?.toMP()
    )

/**
 * The receiver is nullable so that mapNotNull can pass null list elements straight in.
 */
private fun UpdateOrderNotification.OrderEdit?.toOrderEdit(): UpdateOrderNotification2.OrderEdit? {
    this ?: return null
    // Every edit type not matched below reaches the else branch and returns null, so the caller
    // drops it instead of failing.
    return when (orderEditType) {
        UpdateOrderNotification.OrderEdit.OrderEditType.Pickup -> UpdateOrderNotification2.OrderEdit.Pickup(
            address = this.address,
            updatedFare = this.updatedFare,
            lottieAnimationUrl = this.lottieAnimationUrl
        )
        // SwitchToWaypoint keeps only the animation URL, and any address or updated fare on the
        // source edit is discarded.
        UpdateOrderNotification.OrderEdit.OrderEditType.SwitchToWaypoint -> UpdateOrderNotification2.OrderEdit.SwitchToWaypoint(
            lottieAnimationUrl = this.lottieAnimationUrl
        )
        UpdateOrderNotification.OrderEdit.OrderEditType.Drop -> UpdateOrderNotification2.OrderEdit.Drop(
            address = this.address,
            updatedFare = this.updatedFare,
            lottieAnimationUrl = this.lottieAnimationUrl
        )
        UpdateOrderNotification.OrderEdit.OrderEditType.Waypoint -> UpdateOrderNotification2.OrderEdit.Waypoint(
            address = this.address,
            updatedFare = this.updatedFare,
            lottieAnimationUrl = this.lottieAnimationUrl
        )
        else -> null
    }
}

/**
 * End-trip fare details go through the FareDetail mapper, whereas fare updates use the
 * end-trip fare API model's mapper.
 */
fun EndTripNotification.toMP() = EndTripNotification2(
    fare = fareDetails.toMP(),
    orderId,
    serviceName,
    sentTs,
    expiryTs,
    priority.orElse(null)?.toMP()
)

/**
 * This follows the end-trip conversion, with the fare mapped from fareDetails and the same
 * positional order for the remaining fields.
 */
fun FareUpdateNotification.toMP() =
    FareUpdateNotification2(
        fare = fareDetails.toMP(),
        orderId,
        serviceName,
        sentTs,
        expiryTs,
        priority.orElse(null)?.toMP()
    )

/**
 * Named arguments here make the mapping independent of constructor order, and a missing priority
 * becomes null.
 */
fun CancelNotification.toMP() =
    CancelOrderNotification(
        displayMessage = displayMessage,
        orderSeq = orderSeq,
        isMideTia = isMideTia,
        orderId = orderId,
        serviceName = serviceName,
        sentTs = sentTs,
        expiryTs = expiryTs,
        priority = priority.orElse(null)?.toMP()
    )

/**
 * The field names differ between the models (subtitle to subTitle, detail to details), so these
 * pairings must be kept by hand.
 */
fun OrderExpiredNotification.toMP() =
    ExpiredOrderNotification(
        title = title,
        subTitle = subtitle,
        details = detail,
        orderSeq = orderSeq,
        orderId = orderId,
        serviceName = serviceName,
        sentTs = sentTs,
        expiryTs = expiryTs,
        priority = priority.orElse(null)?.toMP()
    )

// Schedule-order priorities have no shared counterpart and map onto ORDER and HIGH.
fun Priority.toMP() =
    when (this) {
        // The remaining constants map by identical name, and the exhaustive when forces any new
        // Priority constant to be given a target here.
        Priority.ORDER -> NotificationPriority.ORDER
        Priority.LOOP -> NotificationPriority.LOOP
        Priority.ERROR -> NotificationPriority.ERROR
        Priority.HIGH -> NotificationPriority.HIGH
        Priority.MEDIUM -> NotificationPriority.MEDIUM
        Priority.LOW -> NotificationPriority.LOW
        Priority.DONT_DISTURB -> NotificationPriority.DONT_DISTURB
        Priority.SCHEDULE_ORDER -> NotificationPriority.ORDER
        Priority.NEW_SCHEDULE_ORDER -> NotificationPriority.HIGH
    }
