/*
 * Renders WalletToolbarVM and exposes back and invoice click streams.
 */
package wallet.toolbar3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WalletToolbarView2 : Renderer<WalletToolbarVM> {
    fun backClicks(): Flow<Unit>

    fun invoiceClicks(): Flow<Unit>
}
