package home.orders

import analytics3.AppConfigProvider
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IxreDexStore(
    stateDispatcher: CoroutineDispatcher,
    appConfigRepo: AppConfigProvider,
): StateStore<GetOnlyIxreDexState>(
    stateDispatcher = stateDispatcher
) {
    /**
     * Read once when the store is built. Later app config changes are not seen here unless
     * updateIxreDexEnabled is called.
     */
    override val initState: GetOnlyIxreDexState = GetOnlyIxreDexState(
        ixreDexEnabled = appConfigRepo.appConfig.homeConfig.enabled
    )

    private fun GetOnlyIxreDexState.withIxreDexEnabled(enabled: Boolean): GetOnlyIxreDexState {
        return copy(ixreDexEnabled = enabled)
    }

    suspend fun updateIxreDexEnabled(enable: Boolean) = updateState {
        it.withIxreDexEnabled(enabled = enable)
    }
}
