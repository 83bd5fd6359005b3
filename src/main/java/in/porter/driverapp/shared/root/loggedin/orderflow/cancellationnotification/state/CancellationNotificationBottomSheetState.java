/*
 * Empty state class with no fields, so it holds no data.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.state;

public final class CancellationNotificationBottomSheetState {
}
