/*
 * Renderer of ProfileCardVM that also exposes profile click events as a Flow.
 */
package profilecard2

import app.mvi.Renderer
import events.ClickEvent
import kotlinx.coroutines.flow.Flow

interface ProfileCardOutput : Renderer<ProfileCardVM> {
    fun profileClicks(): Flow<ClickEvent>
}
