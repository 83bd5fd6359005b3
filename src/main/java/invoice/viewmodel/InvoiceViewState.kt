/*
 * Sealed root of the error, loading and success invoice screen states.
 */
package invoice.viewmodel

sealed class InvoiceViewState
