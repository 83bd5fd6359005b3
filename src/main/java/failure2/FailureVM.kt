/*
 * Immutable display data for a failure screen, where the description may be null.
 */
package failure2

data class FailureVM(
    val errorMessage: String,
    val errorDescription: String?,
    val retryButtonText: String,
)
