/*
 * Renderer contract typed to InvoiceListViewModel that adds no members of its own.
 */
package app.invoice.viewmodel2

import app.mvi.Renderer

interface InvoiceListViewModelSource : Renderer<InvoiceListViewModel>
