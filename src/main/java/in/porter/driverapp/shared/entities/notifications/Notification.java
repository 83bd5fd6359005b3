/*
 * Abstract notification base type with no members and no behaviour of its own.
 */
package in.porter.driverapp.shared.entities.notifications;

public abstract class Notification {
}
