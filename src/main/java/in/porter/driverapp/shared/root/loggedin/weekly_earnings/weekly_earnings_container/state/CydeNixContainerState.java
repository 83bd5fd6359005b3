/*
 * Empty state type; CydeNixContainerVMMapper checks it only for null.
 */
package in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.state;

public final class CydeNixContainerState {
}
