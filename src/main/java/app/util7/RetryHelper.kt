package app.util7

import com.soywiz.klock.TimeSpan
import kotlin.math.pow
import kotlinx.coroutines.delay

/**
 * Runs job up to maxRetries + 1 times, so maxRetries 0 runs it once.
 */
suspend fun <T> runWithExponentialBackOff(
  job: suspend (currentAttempt: Int) -> T,
  maxRetries: Int,
  baseDelay: TimeSpan,
  exponentialFactor: Float,
  whiteListedErrorMessage: List<String> = emptyList()
): T {
  repeat(maxRetries) { currentAttempt ->
    try {
      return job(currentAttempt)
    } catch (exception: Throwable) {
      // Errors whose message contains a white-listed text are not retried
      whiteListedErrorMessage.forEach {
        if (exception.message?.contains(it) == true) throw exception
      }
      // With a 100 ms base and factor 2, waits 100, 200, 400 ms.
      delay(
        baseDelay.millisecondsLong * exponentialFactor.pow(currentAttempt).toLong()
      )
    }
  }

  // The last attempt is not caught, so its exception reaches the caller.
  return job(maxRetries)
}

object RetryHelper {
  /**
   * Runs function up to maxRetries + 1 times; only an error whose message contains one of
   * errorsToRetryWhenMessages is retried, any other error reaches the caller at once.
   */
  suspend fun <T> runWithExponentialBackOff(
    function: suspend () -> T,
    delay: TimeSpan,
    maxRetries: Int,
    factor: Float,
    errorsToRetryWhenMessages: List<String>
  ): T {
    repeat(maxRetries) { currentAttempt ->
      try {
        return function()
      } catch (exception: Throwable) {
        if (errorsToRetryWhenMessages.none { exception.message?.contains(it) == true }) throw exception
        kotlinx.coroutines.delay(delay.millisecondsLong * factor.pow(currentAttempt).toLong())
      }
    }
    return function()
  }
}
