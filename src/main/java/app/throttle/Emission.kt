package app.throttle

/**
 * Skipped is typed Nothing, so covariance lets it fit any Emission<T>.
 */
sealed class Emission<out T> {

    data class Value<T>(val value: T) : Emission<T>()

    data object Skipped : Emission<Nothing>()
}
