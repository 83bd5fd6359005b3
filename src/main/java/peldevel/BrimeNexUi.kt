package peldevel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders BrimeNexState; each flow emits one kind of user interaction.
 */
interface BrimeNexUi : Renderer<BrimeNexState> {
    fun cardVisibility(): Flow<String>
    fun notificationClicks(): Flow<Unit>
    fun drawerOpenerClicks(): Flow<Unit>
    fun contactCustomerSupportClicks(): Flow<Unit>
}
