/*
 * Switches to the IO dispatcher and asks a lazily fetched `HttpClientFactory` to clear caches for
 * the given API list, passing null through unchanged.
 */
package cache

import com.zenrevan.android.driverapp.http.HttpClientFactory
import dagger.internal.Provider
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class ClearCacheUseCase(
    private val httpClientFactory: Provider<HttpClientFactory>,
) {
    suspend operator fun invoke(apiList: List<String>?) {
        withContext(DispatcherProvider.ioDispatcher) {
            httpClientFactory.get()
                .clearCache(apiList)
        }
    }
}
