/*
 * Drives a popup with bullet items. The base state-VM interactor receives the params, empty-state
 * holder, mapper, presenter and locale stream, and this class adds only dismiss handling. Once
 * active, it collects the presenter's dismiss flow in a coroutine and turns each emission into a
 * call to the listener's dismiss, so closing the popup is left to whoever supplied the listener.
 */
package `in`.porter.driverapp.shared.root.base.info_popup

import app.emptystate3.EmptyState
import app.emptystate3.EmptyStateHolder
import app.popup.PopupMapper
import app.popup.PopupViewModel
import app.popup.PopupWithBulletItemsVM
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import popup.bulletitems.PopupWithBulletItemsListener
import popup.bulletitems.PopupWithBulletItemsParams

class PopupWithBulletItemsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateHolder,
    vmMapper: PopupMapper,
    private val presenter: PopupViewModel,
    internal val listener: PopupWithBulletItemsListener,
    params: PopupWithBulletItemsParams,
) : BaseStateVMInteractorV2<PopupWithBulletItemsParams, EmptyState,
    PopupWithBulletItemsVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Collection suspends until the flow ends or the scope is cancelled, so it runs in its own
        // coroutine and this method returns at once.
        launch { DismissFlowObserver().invoke() }
    }

    internal inner class DismissFlowObserver {
        suspend operator fun invoke() {
            presenter.dismissFlow().collect(DismissFlowEmitter(this@PopupWithBulletItemsInteractor))
        }

        private inner class DismissFlowEmitter(private val interactor: PopupWithBulletItemsInteractor) :
            FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The Unit value carries nothing, and every emission, including a repeated one,
                // calls dismiss again.
                interactor.listener.dismiss()
            }
        }

    }
}
