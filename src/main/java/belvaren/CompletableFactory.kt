/*
 * Adapts a suspending function into an RxJava Completable that runs it per subscription.
 */
package belvaren

import io.reactivex.Completable

object CompletableFactory {

  fun fromSuspendedFunction(function: suspend () -> Unit): Completable =
    CompletableFromSuspendedFunction(function)
}
