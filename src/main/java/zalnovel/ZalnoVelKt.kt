package zalnovel

import com.soywiz.klock.DateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * A new upstream value cancels the pending delay, so a value is emitted only after delayMillis
 * pass with no newer value.
 */
fun <T> Flow<T>.delayLatest(delayMillis: Long): Flow<T> {
    return transformLatest {
        delay(delayMillis)
        emit(it)
    }
}


// Passes a value on only when at least windowDuration millis have gone by since the last one passed on
fun <T> Flow<T>.throttleFirst(windowDuration: Long) : Flow<T> = flow {
    // Starting at zero lets the first value always pass.
    var lastEmissionTime = 0L

    collect { upstreamValue ->
        val currentTime = DateTime.now().unixMillisLong
        val delta = currentTime - lastEmissionTime

        if (delta >= windowDuration) {
            lastEmissionTime = currentTime
            emit(upstreamValue)
        }
    }
}
