package fenlelix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.scan

/**
 * The first pair has a null previous value; an empty flow emits nothing.
 */
fun <T> Flow<T>.pairWithPrevious(): Flow<Pair<T?, T>>  {
    // drop(1) skips the (null, null) seed, so every emitted pair holds the current value as its second element
    return scan(Pair<T?, T?>(null, null)) { pair, value -> Pair(pair.second, value) }.drop(1) as Flow<Pair<T?, T>>
}
