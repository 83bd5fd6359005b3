package app.products

import kotlinx.coroutines.CoroutineName
import app.flow.ErrorInfo
import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import kotlin.coroutines.CoroutineContext

object ThrowableToErrorMapper {

  operator fun invoke(throwable: Throwable, coroutineContext: CoroutineContext): ErrorInfo {
    // Null when the context carries no CoroutineName.
    val componentContext = coroutineContext[CoroutineName]
    // ErrorWithStatusCode is unwrapped to its cause but keeps its status code; with no cause the
    // wrapper itself is reported.
    return when (throwable) {
      is ErrorWithStatusCode ->
        ErrorInfo(
          throwable = throwable.cause ?: throwable,
          coroutineName = componentContext,
          statusCode = throwable.statusCode,
        )
      else -> ErrorInfo(throwable = throwable, coroutineName = componentContext, statusCode = null)
    }
  }
}
