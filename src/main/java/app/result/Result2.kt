package app.result

/**
 * Three outcomes: a value, a failure with its exception, or a thrown cause.
 */
sealed class Result2<T> {
    fun isSuccess(): Boolean = this is Success

    fun orNull(): T? = (this as? Success)?.value

    data class Success<T>(val value: T) : Result2<T>()
    data class Failure<T>(val exception: Throwable) : Result2<T>()
    data class Error<T>(val cause: Throwable) : Result2<T>()
}
