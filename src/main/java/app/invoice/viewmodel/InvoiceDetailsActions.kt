package app.invoice.viewmodel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface InvoiceDetailsActions : Renderer<InvoiceDetailsVM> {
    fun backClicks(): Flow<Unit>
    fun downloadClicks(): Flow<Unit>
}
