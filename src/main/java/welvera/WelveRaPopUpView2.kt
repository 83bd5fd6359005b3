/*
 * Renders popup state and exposes dismissals, toggle changes and training taps as flows.
 */
package welvera

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WelveRaPopUpView2:
    Renderer<WelveRaPopUpVM>{
    fun dismissFlow(): Flow<Unit>
    fun settingStatusChanges(): Flow<Boolean>
    fun trainingClicks(): Flow<Unit>
}
