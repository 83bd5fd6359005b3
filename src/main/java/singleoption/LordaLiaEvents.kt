/*
 * Renders LordaLiaVM and exposes continue-button taps and option taps, the latter carrying a
 * String, as flows.
 */
package singleoption

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface LordaLiaEvents : Renderer<LordaLiaVM> {
    fun didTapContinueBtn(): Flow<Unit>
    fun didTapOption(): Flow<String>
}
