/*
 * Empty state type for the document-selection screen, holding no fields.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.state;

public final class GalroRenSelectionState {
}
