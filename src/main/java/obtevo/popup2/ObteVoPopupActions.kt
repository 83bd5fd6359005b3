/*
 * Renders ObteVoPopupVM and exposes the retry and help-support taps as flows.
 */
package obtevo.popup2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ObteVoPopupActions : Renderer<ObteVoPopupVM> {
    fun retryObteVo(): Flow<Unit>
    fun goToHelpSupport(): Flow<Unit>
}
