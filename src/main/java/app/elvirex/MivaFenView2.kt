package app.elvirex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders MivaFenVM and exposes one tap stream for each action.
 */
interface MivaFenView2 : Renderer<MivaFenVM> {
    fun didTapScanPeldeTor(): Flow<Unit>
    fun didTapContactCustomerSupport(): Flow<Unit>
    fun didTapCancelPod(): Flow<Unit>
}
