/*
 * Empty state class with no fields, so it holds no data.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.state;

public final class CancellationContainerState {
}
