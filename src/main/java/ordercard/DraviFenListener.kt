/*
 * Card view contract typed on DraviFenVM, exposing card taps as a Flow of Unit.
 */
package ordercard

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface DraviFenListener : Renderer<DraviFenVM> {
    fun didTapCard(): Flow<Unit>
}
