/*
 * Declares a final state type with no fields and no behaviour.
 */
package in.porter.driverapp.shared.root.loggedin.profile.profilecontainer.state;

public final class ProfileContainerState {
}
