package usecase.base

import app.mvi.StateStore
import app.ui2.UiActions
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * [UseCaseRibEnvironment] 구현체.
 *
 * @param usecaseExceptionHandler 예외 처리기 [CoroutineExceptionHandler]
 * @param reducer MVI 상태를 관리하는 [StateStore]
 * @param params UseCase에 전달할 파라미터
 * @param uiUtility UI 관련 유틸리티 [UiActions]
 */
abstract class BaseUseCaseRibEnvironment<Params, State : Any>(
    override val usecaseExceptionHandler: CoroutineExceptionHandler,
    private val reducer: StateStore<State>,
    override val params: Params,
    override val uiUtility: UiActions
) : BaseUseCaseEnvironment(usecaseExceptionHandler, uiUtility),
    UseCaseRibEnvironment<Params, State> {
    /**
     * The getter returns a new lambda on each access. Each call reads the store's state at that
     * moment, not when the lambda was obtained.
     */
    override val stateSupplier: () -> State
        get() = { reducer.currState }
}
