/*
 * Empty state type for the bank-details review screen, holding nothing.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.state;

public final class BankDetailsUnderReviewState {
}
