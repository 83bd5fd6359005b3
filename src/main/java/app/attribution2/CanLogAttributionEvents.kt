/*
 * Exposes whether attribution events may be logged as a StateFlow that is true only when both the
 * app config flag and the remote config flag are true. A one-time read of both repos supplies the
 * starting value. After that, the combined config streams keep the value up to date.
 */
package app.attribution2

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CanLogAttributionEvents internal constructor(
    appConfigRepo: AppConfigProvider,
    remoteConfigRepo: RemoteConfigRepo,
    private val scope: CoroutineScope
) {
    /**
     * Read once at construction and used only as the initial StateFlow value.
     */
    private val canLogAttribution = appConfigRepo.getAppConfig()
        .shouldLogAttributionEvent && remoteConfigRepo.remoteConfig.canLogAttributionEvent

    /**
     * Because combine waits for both streams to emit before producing anything, the snapshot above
     * is what callers see until then.
     */
    private val combinedFlow = appConfigRepo.getAppConfigStream().combine(remoteConfigRepo.remoteConfigStream) { appConfig, remoteConfig ->
        appConfig.shouldLogAttributionEvent && remoteConfig.canLogAttributionEvent
    }

    /**
     * The first call starts one eager collection in scope, shared by every call, that runs until scope is cancelled.
     */
    private val state: StateFlow<Boolean> by lazy {
        combinedFlow.stateIn(
            scope,
            SharingStarted.Eagerly,
            canLogAttribution
        )
    }

    /**
     * Every call returns the same StateFlow instance.
     */
    operator fun invoke(): StateFlow<Boolean> = state
}
