/*
 * Keeps spans by string key in an LRU cache of 1000 entries, evicting the least recently used;
 * saves and removals switch to the IO dispatcher.
 */
package tracing

import android.util.LruCache
import app.dispatchers.DispatcherProvider
import io.opentracing.Span
import kotlinx.coroutines.withContext

// Store a global span
object GlobalSpanStore {
    internal val cache = LruCache<String, Span>(1000)

    suspend fun save(key: String, value: Span) {
        withContext(DispatcherProvider.ioDispatcher) {
            cache.put(key, value)
        }
    }

    suspend fun remove(key: String) {
        withContext(DispatcherProvider.ioDispatcher) {
            cache.remove(key)
        }
    }

}
