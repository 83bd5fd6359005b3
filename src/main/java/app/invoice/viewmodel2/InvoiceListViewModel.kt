/*
 * View model class with no members, which the mapper creates empty each time.
 */
package app.invoice.viewmodel2

class InvoiceListViewModel
