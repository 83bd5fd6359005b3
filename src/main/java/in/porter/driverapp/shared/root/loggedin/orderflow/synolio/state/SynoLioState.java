/*
 * Declares an empty final state type with no fields or methods.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.synolio.state;

public final class SynoLioState {
}
