/*
 * Empty state type in the update-error package, holding no fields.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.state;

public final class WelroRoErrorState {
}
