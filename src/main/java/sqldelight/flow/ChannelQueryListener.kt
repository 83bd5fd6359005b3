/*
 * Turns each query-results-changed callback into a Unit signal sent into the given channel without
 * suspending.
 */
package sqldelight.flow

import com.squareup.sqldelight.Query
import kotlinx.coroutines.channels.Channel

internal class ChannelQueryListener(
  private val channel: Channel<Unit>,
) : Query.Listener {
  override fun queryResultsChanged() {
    channel.trySend(Unit)
  }
}
