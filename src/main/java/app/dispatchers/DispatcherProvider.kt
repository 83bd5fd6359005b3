/*
 * Exposes the standard coroutine dispatchers as properties, plus a factory that starts a new
 * dedicated thread each time it is called.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newSingleThreadContext

val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main

/**
 * Each call creates its own thread, so the returned dispatcher should be closed by its owner when
 * no longer needed.
 */
fun singleThreadDispatcher(name: String): CoroutineDispatcher = newSingleThreadContext(name)
