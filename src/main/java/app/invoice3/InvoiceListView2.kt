/*
 * Screen contract: renders invoice state and emits back, invoice and year-change clicks.
 */
package app.invoice3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface InvoiceListView2 : Renderer<InvoiceState> {
    fun backClicks(): Flow<Unit>
    fun invoiceClicks(): Flow<String>
    fun yearChangeClicks(): Flow<Unit>
}
