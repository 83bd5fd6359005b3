/*
 * Renders consent view state and exposes allow and deny taps as flows.
 */
package app.gartavex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface GartaVexOutput :
    Renderer<ObteVoConsentVM> {
    fun onAllow(): Flow<Unit>
    fun onDeny(): Flow<Unit>
}
