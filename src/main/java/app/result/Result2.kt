package app.result

/**
 * Three outcomes: a body, a failure message, or a thrown cause.
 */
sealed class Result2<T> {
    data class Success<T>(val body: T) : Result2<T>()
    data class Failure<T>(val errorMessage: String) : Result2<T>()
    data class Error<T>(val cause: Throwable) : Result2<T>()
}
