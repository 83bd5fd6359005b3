/*
 * Holds the latest lifecycle event in a MutableStateFlow and exposes it read-only through the
 * interface's StateFlow property.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppLifecycleStreamImpl : AppLifecycleStream {
    /**
     * Starts at ON_ANY, which IsAppInForegroundImpl treats as background.
     */
    private val lifecycleState = MutableStateFlow(Lifecycle.Event.ON_ANY)

    override val appLifecycleStream: StateFlow<Lifecycle.Event> get() = lifecycleState
    override suspend fun updateEvent(event: Lifecycle.Event) {
        lifecycleState.emit(event)
    }
}
