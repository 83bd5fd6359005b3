/*
 * Runs a use case's suspend work inside a flow that emits Loading and then Success or Failure,
 * optionally wrapped in the environment's loader. The results are turned into callbacks, launched
 * in the environment's scope. initWithEnvironement must be called before any run, because the
 * environment is lateinit. A failure with no onFailure callback is rethrown, logged and handed to
 * the environment's exception handler.
 */
package usecase.base

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logger.android.logger

/**
 * [UseCase]의 기본 구현체입니다.
 */
abstract class BaseUseCase<Input, Output> : UseCase<Input, Output> {

    /**
     * Set by initWithEnvironement; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var environment: UseCaseEnvironment

    override fun initWithEnvironement(env: UseCaseEnvironment) {
        environment = env
    }

    override fun executeWithLoader(
        input: Input?,
        onFailure: ((Exception) -> Unit)?,
        onSuccess: (Output) -> Unit
    ) {
        viaCallbacks(input, onFailure, onSuccess, withLoader = true)
    }

    protected abstract suspend fun onExecution(input: Input?): Output

    /**
     * Direct suspend entry with no loader and no result wrapping, so exceptions reach the caller.
     */
    suspend fun execute(input: Input?): Output {
        return onExecution(input)
    }

    private fun viaCallbacks(
        input: Input?,
        onFailure: ((Exception) -> Unit)?,
        onSuccess: (Output) -> Unit,
        withLoader: Boolean
    ) {
        // Returns at once; the flow is collected in a coroutine launched in
        // environment.coroutineScope.
        doSafely(input, withLoader)
            .onEach { result ->
                when (result) {
                    is UseCaseResult.Failure -> onFailure?.invoke(result.exception)
                        ?: throw result.exception
                    is UseCaseResult.Loading -> Unit
                    is UseCaseResult.Success -> onSuccess(result.data)
                }
            }
            .catch { e ->
                logger().error(
                    tag = "BaseUseCase",
                    message = { "Encountered an exception and does not define onFailure(): $e" }
                )
                // A rethrown failure ends the flow and lands here. It then goes to the
                // environment's handler together with the collecting coroutine's context.
                environment.usecaseExceptionHandler.handleException(context = coroutineContext, exception = e)
            }
            .launchIn(environment.coroutineScope)
    }

    private fun doSafely(
        input: Input?,
        withLoader: Boolean
    ): Flow<UseCaseResult<Output>> = flow {
        withOrWithoutLoader(withLoader) {
            emit(UseCaseResult.Loading())
            // Failures from the execution are reported as a Failure result.
            val result = try {
                execute(input)
            } catch (e: Exception) {
                logger().error(
                    throwable = e,
                    tag = "BaseUseCase",
                    message = { describeFailure(e) }
                )
                emit(UseCaseResult.Failure(e))
                // Returning skips the Success emit, so one run emits Loading and then either
                // Failure or Success.
                return@withOrWithoutLoader
            }
            emit(UseCaseResult.Success(result))
        }
    }

    private suspend fun withOrWithoutLoader(with: Boolean, block: suspend () -> Unit) {
        if (with) {
            environment.uiUtility.withLoader("withOrWithoutLoader") {
                block()
            }
        } else {
            block()
        }
    }

    private fun describeFailure(e: Exception): String {
        return "UseCase[${this::class.simpleName}] encountered an exception and does not define onFailure(): $e"
    }

    companion object

}
