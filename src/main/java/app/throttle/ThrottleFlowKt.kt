/*
 * Flow helpers for rate limiting and timing: two throttles, two tickers, a timeout over the whole
 * flow, and first-value lookups that return null instead of throwing. Each throttle keeps its
 * state inside its own flow block, so every new collection starts fresh.
 */
package app.throttle

import app.flow.ExponentialThrottleConfig
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Multiplies the delay, truncates it to whole milliseconds and caps it at the maximum; for
 * example, 300 ms times 2 with a 500 ms cap gives 500 ms.
 */
private fun calculateNextDebounceTimeout(
  currDebounceTimeout: TimeSpan,
  maxBackoffDelay: TimeSpan,
  backoffFactor: Double
): TimeSpan {
  return min(
    (currDebounceTimeout.millisecondsLong * backoffFactor).toLong(),
    maxBackoffDelay.millisecondsLong
  ).milliseconds
}

fun <T> Flow<T>.exponentialThrottle(
  emitSkipped: Boolean = false,
  configSupplier: () -> ExponentialThrottleConfig
): Flow<Emission<T>> = flow {
  var currDebounceTimeout: TimeSpan? = null
  var lastEmitTime: Long = 0

  collect { value ->
    val now = DateTime.nowUnixLong()
    val config = configSupplier()
    // The config is read again for each value, so while it is disabled, values pass through and
    // the backoff state stays unchanged.
    if (!config.enabled || config.maxBackoffDelay.millisecondsLong <= 0) {
      emit(Emission.Value(value))
      return@collect
    }

    val backoffDelay = currDebounceTimeout ?: config.initialBackoffDelay

    // Because lastEmitTime starts at zero, the first value always passes; a gap exactly equal to
    // the delay still counts as skipped.
    if (now - lastEmitTime <= backoffDelay.millisecondsLong) {
      if (emitSkipped) {
        emit(Emission.Skipped)
      }
      return@collect
    }

    emit(Emission.Value(value))
    lastEmitTime = now
    // The backoff grows only after a value is emitted, for example 100, 200, then 400 ms with
    // factor 2.
    currDebounceTimeout = calculateNextDebounceTimeout(
      backoffDelay,
      config.maxBackoffDelay,
      config.backoffFactor
    )
  }
}

suspend fun <T> Flow<T>.firstOrNull(): T? {
  return try {
    first()
  } catch (e: NoSuchElementException) {
    null
  }
}

fun infiniteTicker(interval: TimeSpan): Flow<Long> = flow {
  var tick = 0L
  // Emits once before the first delay and never completes, so the collector must cancel it.
  while (true) {
    emit(tick++)
    delay(interval.millisecondsLong)
  }
}

fun <T> Flow<T>.throttleFirst(interval: TimeSpan): Flow<T> = flow {
  var lastEmitTime: Long = 0

  collect { value ->
    val now = DateTime.nowUnixLong()
    if (now - lastEmitTime > interval.millisecondsLong) {
      lastEmitTime = now
      emit(value)
    }
  }
}

fun ticker(interval: TimeSpan, count: Int): Flow<Int> = flow {
  repeat(count) {
    delay(interval.millisecondsLong)
    emit(it)
  }
}

fun <T> Flow<T>.timeout(timeout: TimeSpan): Flow<T> = flow {
  // The timeout limits the whole collection, not the wait for each element.
  withTimeout(timeout.millisecondsLong) {
    collect {
      emit(it)
    }
  }
}

suspend fun <T> Flow<T>.firstOrNull(predicate: suspend (T) -> Boolean): T? {
  return try {
    first(predicate)
  } catch (e: NoSuchElementException) {
    null
  }
}
