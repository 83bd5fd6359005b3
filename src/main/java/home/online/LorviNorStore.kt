/*
 * Holds a LorviNorState through the StateStore base, on the given dispatcher, and changes it one
 * field at a time. Each public suspend update hands updateState a function that copies its input
 * state with one field replaced, so the other two fields carry over unchanged.
 */
package home.online

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class LorviNorStore(
    stateDispatcher: CoroutineDispatcher
): StateStore<LorviNorState>(
    stateDispatcher = stateDispatcher
) {
    override val initState: LorviNorState = LorviNorState(
        sendBirdNotificationCount = 0,
        isZombiePopupVisible = false,
        isDrawerOpenerVisible = false
    )

    private fun LorviNorState.withDrawerOpenerVisible(visible: Boolean) =
        copy(isDrawerOpenerVisible = visible)

    private fun LorviNorState.withSendBirdNotificationCount(count: Int) =
        copy(sendBirdNotificationCount = count)

    private fun LorviNorState.withZombiePopupVisible(visible: Boolean) =
        copy(isZombiePopupVisible = visible)

    suspend fun updateDrawerOpenerVisibility(isVisible: Boolean) = updateState {
        it.withDrawerOpenerVisible(isVisible)
    }

    /**
     * The count is stored exactly as given, with no range check, so zero or negative values pass
     * through.
     */
    suspend fun updateSendBirdNotificationCount(count: Int) = updateState {
        it.withSendBirdNotificationCount(count)
    }

    suspend fun updateZombieStatus(isVisible: Boolean) = updateState {
        it.withZombiePopupVisible(isVisible)
    }
}
