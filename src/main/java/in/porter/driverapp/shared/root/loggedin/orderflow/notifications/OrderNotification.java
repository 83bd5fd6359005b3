/*
 * Abstract Notification subtype that groups order-flow notifications; it adds no members.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.notifications;

import in.porter.driverapp.shared.entities.notifications.Notification;

public abstract class OrderNotification extends Notification {
}
