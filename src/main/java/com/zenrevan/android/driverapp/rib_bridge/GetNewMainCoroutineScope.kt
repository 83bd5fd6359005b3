/*
 * Builds a coroutine context for main-thread work from four parts: a SupervisorJob, so one failed
 * child does not cancel its siblings; the Main dispatcher; a ClassTag marked NON_RIB; and a
 * handler that routes uncaught exceptions to the provider's foreground handler.
 */
package com.zenrevan.android.driverapp.rib_bridge

import app.errors.CoroutineExceptionHandlerProvider
import `in`.porter.driverapp.shared.root.base.RibType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import classtag.ClassTag
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GetNewMainCoroutineScope {
    operator fun invoke(coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider): CoroutineContext {
        return SupervisorJob() + Dispatchers.Main + ClassTag(ribType = RibType.NON_RIB, className = "") + ForegroundExceptionHandlerContext(
            coroutineExceptionHandlerProvider
        )
    }

    private class ForegroundExceptionHandlerContext(
        private val coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler chain is read on each exception, not when the context is built, so it
            // uses whatever handler the provider exposes at that moment.
            coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler.foregroundExceptionHandler
                .handleException(context, exception)
        }
    }
}
