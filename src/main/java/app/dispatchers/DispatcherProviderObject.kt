package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers of DispatcherProvider.kt under the name the callers import.
 */
object DispatcherProvider {
    val defaultDispatcher: CoroutineDispatcher get() = app.dispatchers.defaultDispatcher
    val ioDispatcher: CoroutineDispatcher get() = app.dispatchers.ioDispatcher
    val mainDispatcher: CoroutineDispatcher get() = app.dispatchers.mainDispatcher

    fun singleThreadDispatcher(name: String): CoroutineDispatcher = app.dispatchers.singleThreadDispatcher(name)
}
