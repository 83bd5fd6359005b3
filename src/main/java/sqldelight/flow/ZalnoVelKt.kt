package sqldelight.flow

import com.squareup.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the query once right away, then again each time its results change.
fun <T : Any> Query<T>.toFlow(): Flow<Query<T>> = flow {
  // Conflated, so a burst of changes collapses into one pending re-emission.
  val channel = Channel<Unit>(Channel.CONFLATED)
  channel.trySend(Unit)

  val listener = ChannelQueryListener(channel)
  this@toFlow.addListener(listener)

  try {
    for (item in channel) {
      emit(this@toFlow)
    }
  } finally {
    // Runs on cancellation too, so the query stops signalling this channel.
    removeListener(listener)
  }
}
