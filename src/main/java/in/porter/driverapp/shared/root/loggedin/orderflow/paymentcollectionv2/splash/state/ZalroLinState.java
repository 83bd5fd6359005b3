package in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.state;

/**
 * Has no fields, so every instance carries the same empty state.
 */
public final class ZalroLinState {
}
