/*
 * Rx helpers for workflows: they unwrap Option streams to their present values and turn a Single
 * interactor into a Step that yields no value.
 */
package workflow

import com.uber.rib.workflow.core.ActionableItem as Interactor
import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.Data as ActionableItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import com.jakewharton.rxrelay2.Relay as ValueStream
import arrow.core.Option
import arrow.core.Some
import arrow.core.getOrElse

fun <T> ValueStream<Option<T>>.getNonNullObservable(): Observable<T> {
    // None values are filtered out before map, so the throwing branch is never reached and empty
    // emissions are dropped silently.
    return this.filter { it is Some<*> }.map { it.getOrElse { throw IllegalStateException("Expected Some but got None") } }
}

fun <T> Subject<Option<T>>.getNonNullObservable(): Observable<T> {
    return this.filter { it is Some<*> }.map { it.getOrElse { throw IllegalStateException("Expected Some but got None") } }
}

fun <T : Interactor> Single<T>.toNoValueActionableStep(): ActionableItemSource<ActionableItemSource.NoValue, T> {
    // Each emitted interactor becomes Step.Data carrying NoValue, and an error from the Single
    // passes through to the Step.
    val v = this@toNoValueActionableStep.map { ActionableItem.toActionableItem(it) }
    return ActionableItemSource.from(v)
}
