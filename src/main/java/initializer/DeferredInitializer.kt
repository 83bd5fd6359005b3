package initializer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Creates the value once, on first request, on the given dispatcher; later calls get the same value. */
class DeferredInitializer<T>(
  private val creationFunction: () -> T,
  private val dispatcher: CoroutineDispatcher
) : SuspendProvider<T> {
  private val mutex = Mutex()
  private var value: T? = null

  override suspend fun invoke(): T = mutex.withLock {
    value ?: withContext(dispatcher) { creationFunction() }.also { value = it }
  }
}
