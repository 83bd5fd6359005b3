package coroutine

import coroutine.action.SuspendAction

/**
 * Adapts a suspending function into a SuspendAction.
 */
internal class SuspendFunctionAdapter<T>(private val function: suspend () -> T) : SuspendAction<T> {

    override suspend fun invoke(): T {
        // Passes the function's result through unchanged to the caller.
        return function.invoke()
    }
}
