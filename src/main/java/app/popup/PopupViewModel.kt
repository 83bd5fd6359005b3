/*
 * Renderer of the bullet popup that also exposes a flow of dismiss events.
 */
package app.popup

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

interface PopupViewModel : Renderer<PopupWithBulletItemsVM> {
    fun dismissFlow(): Flow<Unit>
}
