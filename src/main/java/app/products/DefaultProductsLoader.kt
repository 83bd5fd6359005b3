/*
 * Decodes the product list from the JSON text in appDependencies once and keeps it in companion
 * state shared by every instance. A mutex makes concurrent callers wait, so only one decode runs.
 * A decoding failure is passed to RecordingExceptionHandler and yields an empty list, which is
 * stored like any other result.
 */
package app.products

import app.common.RecordingExceptionHandler
import app.dependencies.AppDependencies
import app.json.JsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import `in`.porter.kmputils.commons.tracing.entities.Product

class DefaultProductsLoader(private val appDependencies: AppDependencies) {

  private val json by lazy { JsonFactory().createJson(emptyList()) }

  suspend operator fun invoke(): List<Product> {
    return withContext(Dispatchers.Default) {
      mutex.withLock {
        cachedProducts ?: loadProducts().also { cachedProducts = it }
      }
    }
  }

  private suspend fun loadProducts(): List<Product> {
    return runCatching {
        json.decodeFromString<List<Product>>(
          appDependencies.defaultProductsJson
        )
      }
      .onFailure {
        RecordingExceptionHandler(it)
      }
      .getOrDefault(emptyList())
  }

  companion object {

    /**
     * Once set, later invokes return this without reading appDependencies again.
     */
    private var cachedProducts: List<Product>? = null

    private val mutex = Mutex()
  }
}
