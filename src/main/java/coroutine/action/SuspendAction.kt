package coroutine.action

/**
 * A simple interface for executing a suspending function to perform a specific action.
 *
 * @param T The result type of the suspending function.
 */
interface SuspendAction<T> {
    /**
     * As an operator, an instance is run by calling it like a function: action().
     */
    suspend operator fun invoke(): T
}
