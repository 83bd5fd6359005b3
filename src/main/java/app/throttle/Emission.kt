package app.throttle

/**
 * Skipped is typed Nothing, so covariance lets it fit any ThrottleResult<T>.
 */
sealed class ThrottleResult<out T> {

    data class Emission<T>(val value: T) : ThrottleResult<T>()

    data object Skipped : ThrottleResult<Nothing>()
}
