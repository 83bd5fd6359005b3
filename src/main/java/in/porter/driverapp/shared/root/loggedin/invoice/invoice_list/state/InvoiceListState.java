/*
 * Declares an empty final class, so its instances carry no data.
 */
package in.porter.driverapp.shared.root.loggedin.invoice.invoice_list.state;

public final class InvoiceListState {
}
