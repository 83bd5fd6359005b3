/*
 * Extension helpers that test whether an error is a cancellation and wrap an error with a status
 * code.
 */
package app.util7

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import java.util.concurrent.CancellationException

/**
 * True for anything except CancellationException and its subclasses, coroutine cancellations
 * included.
 */
fun Throwable.isNotCancellation() = this !is CancellationException

fun Throwable.withStatusCode(statusCode: Int) = ErrorWithStatusCode(statusCode, this)
