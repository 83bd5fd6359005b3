/*
 * Declares a final state class with no fields or methods.
 */
package in.porter.driverapp.shared.root.loggedin.eoi.state;

public final class PelnoVexState {
}
