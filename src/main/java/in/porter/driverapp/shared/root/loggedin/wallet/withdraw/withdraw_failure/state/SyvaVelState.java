/*
 * Empty state type with no fields, constructors or methods declared.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.state;

public final class SyvaVelState {
}
