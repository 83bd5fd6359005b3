/*
 * Catches uncaught coroutine exceptions, maps each one together with its context through
 * ThrowableToErrorMapper, and hands the result to the application's coroutine error processor.
 */
package com.zenrevan.android.driverapp.ui.main_application

import app.products.ThrowableToErrorMapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It is keyed as CoroutineExceptionHandler, so adding it to a context replaces any handler already
 * there.
 */
class CoroutineErrorHandler(private val application: MainApplication) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // the processor is injected late; errors raised before that are skipped
        val processor = try {
            application.coroutineErrorProcessor
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        processor.get().process(ThrowableToErrorMapper.invoke(exception, context))
    }
}
