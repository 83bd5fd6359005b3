/*
 * Builds a bottom sheet interactor by passing its dispatchers, exception handler, store, mapper,
 * locale stream, presenter and the dependency's params to BaseStateVMInteractorV2. Once active, it
 * relays each CTA click from the presenter to the dependency's listener. The router is lateinit
 * and never assigned here, so it must be set from outside before anything reads it.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.cancellation2.CancellationNotificationBottomSheetMarker
import app.cancellation2.CancellationNotificationBottomSheetParams
import dalsazo.DalsaZoState
import dalsazo.DalsaZoStore
import cancellationnotification.CancellationNotificationBottomSheetMapper
import cancellationnotification.CancellationNotificationBottomSheetModel
import cancellationnotification.CancellationNotificationBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CancellationNotificationBottomSheetInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: DalsaZoStore,
    vmMapper: CancellationNotificationBottomSheetMapper,
    private val presenter: CancellationNotificationBottomSheetView,
    internal val dependency: CancellationNotificationBottomSheetDependency,
) : BaseStateVMInteractorV2<CancellationNotificationBottomSheetParams, DalsaZoState, CancellationNotificationBottomSheetModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params,
) {

    lateinit var router: CancellationNotificationBottomSheetMarker

    override fun didBecomeActive() {
        // Calling super first lets the base activation finish before click handling starts.
        super.didBecomeActive()

        // Collecting clicks suspends as long as the flow emits, so it runs in its own coroutine
        // instead of holding up didBecomeActive.
        launch {
            CtaButtonClicksHandler().invoke()
        }
    }

    // Forwards CTA button clicks from the presenter to the dependency's listener while in the foreground.
    private inner class CtaButtonClicksHandler {
        suspend fun invoke() {
            presenter.ctaButtonClicks().collectSafeForeground {
                // Each click causes one onCTAClick call, and no click data is passed along.
                dependency.listener.onCTAClick()
            }
        }
    }
}
