/*
 * Declares a final class with no fields or methods of its own.
 */
package in.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.state;

public final class NorvoLioState {
}
