/*
 * Watches the remote config for a clear-cache entry and clears the listed API caches whenever that
 * entry changes. `invoke` starts a coroutine on the IO dispatcher in `MainApplication`'s coroutine
 * scope, so collection lasts as long as that scope, and each call starts another collection. Each
 * `RemoteConfig` passes through two private wrappers that emit its `clearApiCache`. Values then go
 * through `filterNotNull` and `distinctUntilChanged`, and each remaining `apiList` goes to
 * `ClearCacheUseCase`.
 */
package cache

import analytics3.RemoteConfigRepo
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.internal.Provider
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.entities.remoteconfig.ClearCache
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ClearCacheManager(
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val mainApplication: MainApplication,
    private val clearCacheUseCase: Provider<ClearCacheUseCase>,
) {

    // Clears the listed API caches each time the remote config's clear-cache entry changes.
    operator fun invoke() {
        mainApplication.launch(DispatcherProvider.ioDispatcher) {
            // Nulls are dropped before the duplicate check, so a sequence A, null, A clears only
            // once. The null never reaches `distinctUntilChanged`, which compares the second A to
            // the first using `equals`.
            remoteConfigRepo
                .get()
                .remoteConfigStream
                .remoteConfigCacheFlow()
                .filterNotNull()
                .distinctUntilChanged()
                .collect(ClearCacheCollector(this@ClearCacheManager))
        }
    }

    private class ClearCacheCollector(
        private val manager: ClearCacheManager,
    ) : FlowCollector<ClearCache> {
        /**
         * The use case is fetched from its provider on each emission. `emit` suspends until
         * clearing finishes, so the next config waits.
         */
        override suspend fun emit(value: ClearCache) {
            manager.clearCacheUseCase.get()
                .invoke(value.apiList)
        }
    }

    private fun Flow<RemoteConfig>.remoteConfigCacheFlow(): Flow<ClearCache?> {
        return RemoteConfigCacheFlow(this)
    }

    private class RemoteConfigCacheFlow(
        private val source: Flow<RemoteConfig>,
    ) : Flow<ClearCache?> {
        override suspend fun collect(collector: FlowCollector<ClearCache?>) {
            source.collect(RemoteConfigMapCollector(collector))
        }
    }

    private class RemoteConfigMapCollector(
        private val collector: FlowCollector<ClearCache?>,
    ) : FlowCollector<RemoteConfig> {
        override suspend fun emit(value: RemoteConfig) {
            collector.emit(value.clearApiCache)
        }
    }
}
