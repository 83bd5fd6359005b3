/*
 * Declares InvoiceDetailsMarker, an interface with no members.
 */
package app.invoicedetails

interface InvoiceDetailsMarker
