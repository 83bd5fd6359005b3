/*
 * Renders PellaNixVM and exposes primary-CTA and dismiss taps as Unit flows.
 */
package zalritor

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ZalriTorView : Renderer<PellaNixVM> {
    fun didTapPrimaryCTA(): Flow<Unit>
    fun didTapDismiss(): Flow<Unit>
}
