package belvaren

import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes coroutine failures to the callback while the disposable is active,
 * otherwise to the global Rx error handler.
 */
class DisposableExceptionHandler(
  private val disposable: Disposable,
  private val disposableActiveCallback: (Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  /**
   * Fatal errors are rethrown instead of being routed.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Exceptions.throwIfFatal(exception)

    // A disposed observer must not be signalled, so the error goes to RxJavaPlugins rather than
    // being lost.
    if (disposable.isDisposed) {
      RxJavaPlugins.onError(exception)
    } else {
      disposableActiveCallback(exception)
    }
  }
}
