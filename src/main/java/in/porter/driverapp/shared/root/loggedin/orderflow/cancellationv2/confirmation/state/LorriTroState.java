/*
 * Empty state class with no fields, so it holds no data.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.state;

public final class LorriTroState {
}
