/*
 * Converts a thrown error into ErrorInfo tagged with the ProductComponentContext taken from the
 * coroutine context. For ErrorWithStatusCode it keeps the status code and reports the wrapped
 * cause when there is one. Any other throwable gets a null status code.
 */
package app.products

import app.flow.ProductComponentContext
import app.flow.ErrorInfo
import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import kotlin.coroutines.CoroutineContext

object ThrowableToErrorMapper {

  operator fun invoke(throwable: Throwable, coroutineContext: CoroutineContext): ErrorInfo {
    // Null when the context carries no ProductComponentContext.
    val componentContext = coroutineContext[ProductComponentContext]
    return when (throwable) {
      is ErrorWithStatusCode ->
        ErrorInfo(
          error = throwable.cause ?: throwable,
          productComponentContext = componentContext,
          statusCode = throwable.statusCode,
        )
      else -> ErrorInfo(error = throwable, productComponentContext = componentContext, statusCode = null)
    }
  }
}
