/*
 * State holder for the payment connection failure screen, with no fields.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_connection_failure.state;

public final class TorvoDexState {

    public TorvoDexState() {
    }
}
