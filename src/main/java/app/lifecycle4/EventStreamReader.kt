/*
 * Read-only side of the activity lifecycle stream, with a replaying Flow and a live Flow of
 * events.
 */
package app.lifecycle4

import kotlinx.coroutines.flow.Flow

interface EventStreamReader {

    val replayValues: Flow<LifecycleEvent>
    val values: Flow<LifecycleEvent>

}
