/*
 * Declares a final state class with no fields or methods.
 */
package in.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.state;

public final class CalviVikState {
}
