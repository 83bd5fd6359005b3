/*
 * Renders ObtaViaCreatorVM and exposes its four taps as flows; the remove tap emits a String.
 */
package app.telvanex.dncreator

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ObtaViaCreatorEvents : Renderer<ObtaViaCreatorVM> {
  fun didTapSubmitBtn(): Flow<Unit>
  fun didTapBackBtn(): Flow<Unit>
  fun didTapAddImageBtn(): Flow<Unit>
  fun didTapRemoveImageBtn(): Flow<String>
}
