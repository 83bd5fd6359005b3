/*
 * Builds a value lazily on first use and caches it, resolving it on the given dispatcher each time
 * it is invoked.
 */
package initializer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeferredInitializerImpl<T>(
  private val builder: () -> T,
  private val dispatcher: CoroutineDispatcher
) : SuspendProvider<T> {


  @Volatile
  private var cachedValue: T? = null
  private fun resolveValue(): T {
    val existingValue = cachedValue
    // Double-checked locking: the volatile read skips the lock once a value is cached, but a null
    // result is never cached, so builder runs again.
    return existingValue ?: synchronized(this) {
      cachedValue ?: builder().also {
        cachedValue = it
      }
    }
  }

  override suspend operator fun invoke(): T {
    return withContext(dispatcher) { resolveValue() }
  }
}
