/*
 * Renders ZallaTraVM and exposes a Unit Flow for each of five taps the screen reports.
 */
package orderflow.zallatra

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ZallaTraEvents : Renderer<ZallaTraVM> {
    fun didTapClose(): Flow<Unit>
    fun didTapContactCustomerSupport(): Flow<Unit>
    fun didTapDone(): Flow<Unit>
    fun didTapUploadLater(): Flow<Unit>
    fun didTapScanAndUploadDocument(): Flow<Unit>
}
