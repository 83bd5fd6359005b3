/*
 * An empty final class with no members or behaviour of its own.
 */
package app.invoicedetails2;

public final class InvoiceDetailsScopeMarker {
}
