/*
 * Exposes the selection screen's cheque, passbook and dismiss actions as flows, and renders
 * GalroRenSelectionVM through Renderer.
 */
package app.mirinor.selection

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface GalroRenSelectionEvents : Renderer<GalroRenSelectionVM> {
  fun chequeClicks(): Flow<Unit>
  fun passbookClicks(): Flow<Unit>
  fun dismissStream(): Flow<Unit>
}
