/*
 * Read-only side of the app lifecycle stream: the latest event, or null, plus a Flow of events.
 */
package app.lifecycle4

import kotlinx.coroutines.flow.Flow

interface AppEventReader {

    val lastValue: AppLifecycleEvent?
    val values: Flow<AppLifecycleEvent>

}
