/*
 * Serves as a base class for interactors that act as their own coroutine scope. The scope's
 * context joins the given dispatcher, one supervisor job, the background exception handler and a
 * ProductComponentContext naming this instance. Subclasses start work through launchSafeBackground
 * or launchSafeForeground and consume flows through the collectSafe helpers, which log failures
 * and pass them to the matching handler from exceptionHandler. didBecomeActive starts a component
 * session and emits Active, while willResignActive emits Resigned and cancels the supervisor job,
 * so it has to come last.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.common.newMutableReplaySharedFlow
import app.common.recordException
import app.flow.FlowName
import app.flow.ProductComponentContext
import app.flow.UndefinedFlowType
import app.mvi.ParentFlowHolder
import app.session3.PorterSessionManager
import app.util7.isNotCancellation
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import logger.android.logger
import tracing.Span
import kotlin.coroutines.CoroutineContext

abstract class BaseInteractor(
    private val dispatcher: CoroutineDispatcher,
    private val exceptionHandler: InteractorCoroutineExceptionHandler,
    params: ParentFlowHolder? = null,
) : CoroutineScope, Span {

    override var parent: Span? = null

    private val events = newMutableReplaySharedFlow<LifecycleEvent>()
    private val eventFlow: Flow<LifecycleEvent> = events.asSharedFlow()

    /**
     * Anonymous classes have no simple name, so they get the fallback text.
     */
    open val screenName = this::class.simpleName ?: "No screen name defined"

    /**
     * Falls back to UNDEFINED_FLOW when params is null or carries no parent flow name.
     */
    open val flowName: FlowName = params?.parentFlowName ?: UndefinedFlowType.UNDEFINED_FLOW

    /**
     * A supervisor job keeps one failing child from cancelling its siblings or the scope.
     */
    private val supervisorJob = SupervisorJob()

    // Errors thrown by the action are reported per element, so collection keeps going.
    private suspend fun <T> Flow<T>.collectWithErrorHandler(
        action: suspend (T) -> Unit,
        coroutineExceptionHandler: CoroutineExceptionHandler,
    ) {
        // The try sits inside onEach, so only failures from action are caught and collection goes
        // on; failures from the upstream flow itself still end collect. Cancellation exceptions
        // are caught here too and reach the handler without being logged.
        this
            .onEach {
                try {
                    action(it)
                } catch (e: Exception) {
                    handleCollectionError(coroutineExceptionHandler, e)
                }
            }
            .collect()
    }

    private fun handleCollectionError(coroutineExceptionHandler: CoroutineExceptionHandler, throwable: Throwable): Boolean {
        if (throwable.isNotCancellation()) {
            logger().error(throwable, message = { flowExceptionMessage(throwable) }, tag = "BaseInteractor")
            recordException(throwable)
        }
        // The handler gets this scope's context, not the collecting coroutine's, and runs for
        // cancellations as well.
        coroutineExceptionHandler.handleException(coroutineContext, throwable)
        return true
    }

    private fun flowExceptionMessage(e: Throwable) = "Exception in flow collection: ${e.message}"

    private fun backgroundErrorMessage(e: Exception) = "Exception in background flow collection: ${e.message}"

    private fun foregroundErrorMessage(e: Exception) = "Exception in foreground flow collection: ${e.message}"

    private fun launchJob(coroutineExceptionHandler: CoroutineExceptionHandler, job: suspend () -> Unit): Job {
        // Passing the handler to launch replaces, for this one job, the background handler already
        // in the scope context.
        return launch(coroutineExceptionHandler) {
            job()
        }
    }

    protected suspend fun <T> Flow<T>.collectSafeBackground(
        action: suspend (T) -> Unit,
    ) {
        collectWithErrorHandler(action, exceptionHandler.backgroundExceptionHandler)
    }

    /**
     * Without a distinct JVM name, this member and the extension above would compile to the same
     * signature.
     */
    @JvmName("collectFlowSafeBackground")
    protected suspend fun <T> collectSafeBackground(flow: Flow<T>, listener: suspend (T) -> Unit) = flow.collectSafeBackground(listener)

    suspend fun <T> Flow<T>.collectSafeForeground(
        action: suspend (T) -> Unit,
    ) {
        collectWithErrorHandler(action, exceptionHandler.foregroundExceptionHandler)
    }

    @JvmName("collectFlowSafeForeground")
    suspend fun <T> collectSafeForeground(flow: Flow<T>, listener: suspend (T) -> Unit) = flow.collectSafeForeground(listener)

    open fun didBecomeActive() {
        PorterSessionManager.startComponentSession(this)
        events.tryEmit(LifecycleEvent.Active)
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher + supervisorJob + exceptionHandler.backgroundExceptionHandler + ProductComponentContext(this::class.simpleName!!, this.hashCode(), this)

    protected fun launchSafeBackground(job: suspend () -> Unit): Job {
        return launchJob(exceptionHandler.backgroundExceptionHandler) {
            try {
                job()
            } catch (e: Exception) {
                if (e.isNotCancellation()) {
                    logger().error(e, message = { backgroundErrorMessage(e) }, tag = "BaseInteractor")
                }
                @Suppress("TooGenericExceptionThrown")
                throw e // Rethrow after logging
            }
        }
    }

    protected fun launchSafeForeground(job: suspend () -> Unit): Job {
        return launchJob(exceptionHandler.foregroundExceptionHandler) {
            try {
                job()
            } catch (e: Exception) {
                if (e.isNotCancellation()) {
                    logger().error(e, message = { foregroundErrorMessage(e) }, tag = "BaseInteractor")
                }
                @Suppress("TooGenericExceptionThrown")
                throw e
            }
        }
    }

    companion object {}

    /**
     * Emits the resigned event and cancels the jobs launched in this interactor's scope.
     */
    open fun willResignActive() {
        events.tryEmit(LifecycleEvent.Resigned)
        // Later launches in this scope start cancelled, because the same job is reused.
        supervisorJob.cancel()
    }


}
