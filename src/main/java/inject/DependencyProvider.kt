package inject

/**
 * Gives a dependency to code that cannot suspend.
 */
fun interface DependencyProvider<T> {
    fun invokeNonSuspend(): T
}
