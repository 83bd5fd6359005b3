/*
 * Holds what a use case runs with. The coroutine scope comes later through init, which must run
 * before coroutineScope is read. Subclasses create use cases by their type.
 */
package usecase.base

import kotlin.reflect.KClass
import app.ui2.UiActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

abstract class BaseUseCaseEnvironment(
    usecaseExceptionHandler: CoroutineExceptionHandler,
    uiUtility: UiActions
) : UseCaseEnvironment {
    private val exceptionHandler = usecaseExceptionHandler
    private val uiActions = uiUtility

    private lateinit var scope: CoroutineScope

    override val coroutineScope: CoroutineScope
        get() = scope

    fun init(coroutineScope: CoroutineScope) {
        scope = coroutineScope
    }

    abstract fun <T : UseCase<*, *>> onCreateUseCase(type: KClass<T>): T
}
