/*
 * Exposes the latest app lifecycle event as a StateFlow and accepts new events.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.StateFlow

interface AppLifecycleStream {
    val appLifecycleStream: StateFlow<Lifecycle.Event>
    suspend fun updateEvent(event: Lifecycle.Event)
}
