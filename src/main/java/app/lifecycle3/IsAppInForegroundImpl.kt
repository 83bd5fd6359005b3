/*
 * Answers the foreground check by reading the current value of the injected lifecycle stream once,
 * on the Default dispatcher.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsAppInForegroundImpl(
    private val appLifecycleStreamProvider: AppLifecycleStream
) : IsAppInForeground {
    override suspend fun invoke(): Boolean = withContext(Dispatchers.Default) {
        // Only ON_RESUME counts as foreground, so ON_START, ON_PAUSE and the initial ON_ANY all
        // return false.
        when (appLifecycleStreamProvider.appLifecycleStream.value) {
            Lifecycle.Event.ON_RESUME -> true
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_ANY -> false
        }
    }
}
