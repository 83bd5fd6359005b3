/*
 * Runs a suspending function as a Single, launching one coroutine per subscriber in a fresh scope
 * on the default dispatcher and delivering its return value through onSuccess. The Disposable
 * given to the observer cancels that scope, and each terminal signal first checks it, so a
 * disposed observer gets nothing further. Errors from the function go through
 * DisposableExceptionHandler, reaching onError while the subscription is live and RxJavaPlugins
 * otherwise.
 */
package belvaren

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SingleFromSuspendedFunction<T>(private val function: suspend () -> T) :
  Single<T>() {

  override fun subscribeActual(observer: SingleObserver<in T>) {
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
        val result = function()
        if (!subscription.isDisposed) {
          observer.onSuccess(result!!)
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

  private fun propagateError(observer: SingleObserver<in T>, throwable: Throwable) {
    observer.onError(throwable)
  }
}
