/*
 * Adapts a suspending function into an RxJava Single that runs it per subscription.
 */
package belvaren

import io.reactivex.Single

object SingleFactory {

  fun <T> fromSuspendedFunction(function: suspend () -> T): Single<T> =
    SingleFromSuspendedFunction(function)
}
