/*
 * Exposes back and retry click streams from a renderer of invoice view states.
 */
package invoice.viewmodel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ErrorViewEvents : Renderer<InvoiceViewState> {
    fun onBackClicked(): Flow<Unit>
    fun onRetryClicked(): Flow<Unit>
}
