package app.mirinor.selection

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import app.paymentview.ViewEvent

/**
 * Separate flows let cheque, passbook and dismiss actions be handled independently.
 */
interface GalroRenSelectionEvents : Renderer<GalroRenSelectionVM> {
  fun chequeClicks(): Flow<ViewEvent>
  fun passbookClicks(): Flow<ViewEvent>
  fun dismissStream(): Flow<ViewEvent>
}
