/*
 * Extends BaseInteractor with read-only views of a StateStore. canCallRender, currState and
 * stateStream are read from the given reducer on every access, so the interactor never holds its
 * own copy of the state.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.mvi.ParentFlowHolder
import app.mvi.StateStore
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

open class BaseStateInteractor<State>(
    interactorDispatcher: CoroutineDispatcher,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: StateStore<State>,
    params: ParentFlowHolder? = null
) : BaseInteractor(interactorDispatcher, exceptionHandler, params) {
    val canCallRender: Boolean
        get() = reducer.canCallRender

    val currState: State
        get() = reducer.currState

    val stateStream: Flow<State>
        get() = reducer.stateStream
}
