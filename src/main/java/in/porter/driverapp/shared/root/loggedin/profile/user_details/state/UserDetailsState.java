/*
 * Declares a final state type that holds no data at all.
 */
package in.porter.driverapp.shared.root.loggedin.profile.user_details.state;

public final class UserDetailsState {
}
