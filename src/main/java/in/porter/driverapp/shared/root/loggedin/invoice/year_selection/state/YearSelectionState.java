/*
 * Declares an empty final class, so its instances carry no data.
 */
package in.porter.driverapp.shared.root.loggedin.invoice.year_selection.state;

public final class YearSelectionState {
}
