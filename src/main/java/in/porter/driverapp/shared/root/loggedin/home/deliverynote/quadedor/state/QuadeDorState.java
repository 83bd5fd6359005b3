/*
 * Declares a final state class with no fields or methods.
 */
package in.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.state;

public final class QuadeDorState {
}
