package coroutine

import coroutine.action.SuspendAction
import kotlin.coroutines.Continuation

/**
 * Adapts a function that takes a continuation into a SuspendAction.
 */
internal class SuspendFunctionAdapter<T : Any>(private val function: (Continuation<T>) -> Any?) : SuspendAction<T> {

    override fun invoke(completion: Continuation<T>): Any? {
        // Passes the function's result through unchanged to the caller.
        return function.invoke(completion)
    }
}
