/*
 * Runs a suspending function as a Completable, launching one coroutine per subscriber in a fresh
 * scope on the default dispatcher. The Disposable given to the observer cancels that scope, and
 * each terminal signal first checks it, so a disposed observer gets nothing further. Errors from
 * the function go through DisposableExceptionHandler, reaching onError while the subscription is
 * live and RxJavaPlugins otherwise.
 */
package belvaren

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposables
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CompletableFromSuspendedFunction(private val function: suspend () -> Unit) :
  Completable() {

  override fun subscribeActual(observer: CompletableObserver) {
    val scope = CoroutineScope(EmptyCoroutineContext)
    val subscription = Disposables.fromAction { cancelScope(scope) }

    observer.onSubscribe(subscription)

    // An observer that disposes inside onSubscribe never starts the coroutine.
    if (subscription.isDisposed) return

    val coroutineExceptionHandler = DisposableExceptionHandler(subscription) { throwable ->
      propagateError(observer, throwable)
    }

    try {
      scope.launch(coroutineExceptionHandler) {
        function()
        if (!subscription.isDisposed) {
          observer.onComplete()
        }
      }
    } catch (throwable: Throwable) {
      Exceptions.throwIfFatal(throwable)

      if (!subscription.isDisposed) {
        observer.onError(throwable)
      } else {
        RxJavaPlugins.onError(throwable)
      }
    }
  }

  private fun cancelScope(scope: CoroutineScope): Unit = scope.cancel()

  private fun propagateError(observer: CompletableObserver, throwable: Throwable) {
    observer.onError(throwable)
  }
}
