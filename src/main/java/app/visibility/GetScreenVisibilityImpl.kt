/*
 * Turns activity lifecycle events into a visibility flag: Paused is dropped, Started or Resumed
 * gives true, any other event gives false, and repeated values are collapsed.
 */
package app.visibility

import app.lifecycle4.EventStreamReader
import app.lifecycle4.LifecycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import orderflow.init.GetScreenVisibility

class GetScreenVisibilityImpl(
  private val activityLifeCycleStreams: EventStreamReader
) : GetScreenVisibility {
  /**
   * For example Started, Resumed, Paused, Resumed emits a single true.
   */
  override operator fun invoke(): Flow<Boolean> =
    activityLifeCycleStreams.values
      .filter { it != LifecycleEvent.Paused }
      .map { it == LifecycleEvent.Started || it == LifecycleEvent.Resumed }
      .distinctUntilChanged()
}
