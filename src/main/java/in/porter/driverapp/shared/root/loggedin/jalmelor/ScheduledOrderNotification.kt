/*
 * Models three notification kinds for scheduled orders; each passes its type string up as
 * notificationType, and only the cancellation kind adds a message.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

sealed class ScheduledOrderNotification(open val notificationType: String) {
    data class NewScheduleOrder(private val type: String) : ScheduledOrderNotification(type)
    data class CancelScheduleOrder(private val type: String, val message: String) : ScheduledOrderNotification(type)
    data class SOAcceptedByOwner(private val type: String) : ScheduledOrderNotification(type)
}
