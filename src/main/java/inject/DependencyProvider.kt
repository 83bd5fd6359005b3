package inject

import initializer.SuspendProvider
import kotlinx.coroutines.runBlocking

/**
 * Gives a dependency to code that cannot suspend.
 */
fun interface DependencyProvider<T> {
    fun invokeNonSuspend(): T
}

/** A suspending provider for code that cannot suspend: the value is awaited on the calling thread. */
fun <T> SuspendProvider<T>.asDependencyProvider(): DependencyProvider<T> = DependencyProvider { runBlocking { invoke() } }
