package offlinehomestate

import app.mvi.StateStore
import brimenex.BrimeNexAppState
import kotlinx.coroutines.CoroutineDispatcher

class BrimeNexStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<BrimeNexAppState>(
    stateDispatcher = stateDispatcher
) {
    override val initState: BrimeNexAppState = BrimeNexAppState(
        sendBirdNotificationCount = 0,
        isDrawerOpenerVisible = false
    )

    suspend fun updateDrawerOpenerVisibility(isVisible: Boolean) = updateState {
        it.copy(isDrawerOpenerVisible = isVisible)
    }

    suspend fun updateSendBirdNotificationCount(count: Int) = updateState {
        it.copy(sendBirdNotificationCount = count)
    }
}
