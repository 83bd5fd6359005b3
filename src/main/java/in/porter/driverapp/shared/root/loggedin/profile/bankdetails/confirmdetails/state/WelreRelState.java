/*
 * Empty state type for this confirm-details step, holding no fields.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.state;

public final class WelreRelState {
}
