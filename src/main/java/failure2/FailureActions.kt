/*
 * Pairs rendering a FailureVM with a suspending flow of retry click events.
 */
package failure2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface FailureActions : Renderer<FailureVM> {
    suspend fun retryClicks(): Flow<Unit>
}
