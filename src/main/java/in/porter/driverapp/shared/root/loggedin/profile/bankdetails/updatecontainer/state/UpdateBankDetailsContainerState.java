/*
 * Empty state type for the update-bank-details container, holding no fields.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.state;

public final class UpdateBankDetailsContainerState {
}
