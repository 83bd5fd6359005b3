package `in`.porter.kmputils.flux.base.usecase

import contract.LifecycleEvents
import contract.MapLifeCycleEvent
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logger.android.logger

/**
 * Base class for all business logic use cases inside a feature. Domain module inside each feature will be responsible
 * for providing a use case for each of the UI operations performed by the user. The action is run safely within the
 * coroutine scope of the environment.
 *
 * @param Input is the type of input data taken by the use case.
 * @param Output is the type of output the use case will produce.
 */
abstract class BaseUseCase<Input, Output> : LifecycleEvents<Input, Output> {

    /** Environment supplying the coroutine scope, UI utility and exception handler; set through [initWithEnvironement]. */
    lateinit var environment: MapLifeCycleEvent

    /**
     * Execution logic for the use case. The code inside execute will not be aware if the error is being handled by the
     * call architecture or not.
     *
     * @param input input data required for the use case.
     */
    abstract suspend fun onExecution(input: Input?): Output

    /**
     * Runs [onExecution] for the given input.
     *
     * @param input input data required for the use case.
     */
    private suspend fun execute(input: Input?) = onExecution(input)

    /**
     * Runs the use case as a flow.
     * - [UseCaseOutput.Processing] is emitted first.
     * - Either [UseCaseOutput.Success] or [UseCaseOutput.Failure] is emitted after [onExecution] completes or
     * encounters an exception.
     *
     * @param input input data required for the use case.
     * @param loader whether the execution is wrapped with a loader.
     */
    private fun doSafely(
        input: Input?,
        loader: Boolean = false
    ): Flow<UseCaseOutput<Output>> {
        return flow {
            withOrWithoutLoader(loader = loader) {
                // Processing is emitted inside the loader block, so the loader is already shown
                // before any state reaches collectors.
                emit(UseCaseOutput.Processing())
                // Only Exception is caught; other Throwables bypass Failure and escape the flow
                // uncollected by this try.
                val output = try {
                    execute(input)
                } catch (e: Exception) {
                    emit(UseCaseOutput.Failure(e))
                    return@withOrWithoutLoader
                }
                emit(UseCaseOutput.Success(output))
            }
        }
    }

    /**
     * It internally uses [doSafely] but delivers the result through callbacks. A failure without [onFailure] is
     * rethrown, logged and passed to the environment's exception handler.
     *
     * @param input input data required for the use case.
     * @param onFailure will be called if an exception occurs in the onExecution method.
     * @param onSuccess will be called on a success run of the [onExecution] method.
     * @param handleWithLoader whether the execution is wrapped with a loader.
     */
    private fun viaCallbacks(
        input: Input?,
        onFailure: ((Exception) -> Unit)?,
        onSuccess: (Output) -> Unit,
        handleWithLoader: Boolean = false
    ) {
        // Collection is fire-and-forget: this returns at once, and callbacks run later on the
        // environment scope, so environment must already be set.
        doSafely(
            input = input,
            loader = handleWithLoader
        ).onEach {
            // Without onFailure the exception is rethrown from onEach, which ends the flow so the
            // downstream catch logs it and hands it to the handler; a later Success is never
            // delivered.
            if (it is UseCaseOutput.Failure) onFailure?.invoke(it.exception) ?: throw it.exception
            if (it is UseCaseOutput.Success) onSuccess(it.data)
        }.catch { e ->
            logger().error {
                "UseCase[${this@BaseUseCase::class.simpleName}] encountered an exception and does not define onFailure(): $e"
            }
            // coroutineContext here is the context of the collecting coroutine launched in
            // environment.coroutineScope, so the handler sees that job rather than the caller's.
            environment.usecaseExceptionHandler.handleException(coroutineContext, e)
        }.launchIn(scope = environment.coroutineScope)
    }

    /**
     * Execute the code block with or without a loader.
     *
     * @param loader should present the loader.
     * @param block should be executed within perform loading.
     */
    private suspend fun withOrWithoutLoader(
        loader: Boolean = true,
        block: suspend () -> Unit
    ) {
        if (loader) {
            // The whole block, including the Success or Failure emission, runs inside withLoader,
            // so the loader stays up until the callbacks have run.
            environment.uiUtility.withLoader { block() }
        } else {
            block()
        }
    }

    override fun executeWithLoader(
        input: Input?,
        onFailure: ((Exception) -> Unit)?,
        onSuccess: (Output) -> Unit
    ) {
        viaCallbacks(
            input = input,
            onFailure = onFailure,
            onSuccess = onSuccess,
            handleWithLoader = true
        )
    }

    /**
     * Must be called before executeWithLoader; reading the lateinit environment earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun initWithEnvironement(env: MapLifeCycleEvent) {
        environment = env
    }
}
