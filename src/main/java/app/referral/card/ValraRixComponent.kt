package app.referral.card

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders ValraRixVM and reports card taps as a Flow of Unit with no payload.
 */
interface ValraRixComponent : Renderer<ValraRixVM> {
    fun valraRixClicks(): Flow<Unit>
}
