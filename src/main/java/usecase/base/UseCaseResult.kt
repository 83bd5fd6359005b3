package usecase.base

/**
 * The steps of one use case execution: Loading first, then Success with the output or Failure with
 * the exception.
 */
sealed class UseCaseResult<T> {
    class Loading<T> : UseCaseResult<T>()

    data class Success<T>(val data: T) : UseCaseResult<T>()

    data class Failure<T>(val exception: Exception) : UseCaseResult<T>()
}
