/*
 * Empty final class that declares no fields or methods.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_termination.state;

public final class LanbeNexState {
}
