package outcome2

/**
 * Outcome of an operation: either a [Failure] holding the exception that caused it, or [Idle].
 */
sealed class Outcome {

    class Failure(val exception: Exception) : Outcome()

    /**
     * Idle carries no exception; only Failure holds one.
     */
    object Idle : Outcome()
}
