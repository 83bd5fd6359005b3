/*
 * Renders ElnoTorVM and exposes dismiss, positive, negative and reason-selection events as flows.
 */
package cancellationreason3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ElnoTorView : Renderer<ElnoTorVM> {
    fun dismissIconClicks(): Flow<Unit>
    fun positiveButtonClicks(): Flow<Unit>
    fun negativeButtonClicks(): Flow<Unit>
    fun cancellationReasonSelections(): Flow<Int>
}
