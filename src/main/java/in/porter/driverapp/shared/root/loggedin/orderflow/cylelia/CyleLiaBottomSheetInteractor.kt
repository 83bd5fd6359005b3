/*
 * Drives a bottom sheet for an order: when it becomes active it starts listening for accept-button
 * taps from the presenter and records a "sheet shown" analytics event for the order id from the
 * dependency's params. Taps pass through an exponential throttle whose config is fetched once when
 * listening starts. Each emission that gets through logs the current accept button text from the
 * view-model stream and then notifies the dependency's listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia

import app.analytics.symeza.CyleLiaAnalytics
import app.blank.state.BlankState
import app.blank.state.BlankStore
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import app.throttle.Emission
import app.throttle.exponentialThrottle
import coroutine2.InteractorCoroutineExceptionHandler
import cylelia.CyleLiaBottomSheetDependency
import cylelia.CyleLiaBottomSheetParams
import jaldadex.CyleLiaBottomSheetMapper
import jaldadex.CyleLiaBottomSheetVM
import jaldadex.CyleLiaSheetActions
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CyleLiaBottomSheetInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: BlankStore,
    vmMapper: CyleLiaBottomSheetMapper,
    private val presenter: CyleLiaSheetActions,
    private val dependency: CyleLiaBottomSheetDependency,
    private val analytics: CyleLiaAnalytics,
    private val getExponentialThrottleConfig: GetThrottleConfig
) : BaseStateVMInteractorV2<CyleLiaBottomSheetParams, BlankState, CyleLiaBottomSheetVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Collecting the tap flow suspends until that flow ends, so it runs in its own coroutine;
        // this lets the shown event below be tracked right away.
        launch {
            AcceptButtonClicksHandler()()
        }
        analytics.trackCyleLiaBottomSheetShown(dependency.params.orderId)
    }

    inner class AcceptButtonClicksHandler {
        suspend operator fun invoke() {
            // The config is fetched once per handler run, and the lambda below returns this same
            // captured value for every tap.
            val throttleConfig = getExponentialThrottleConfig()
            // Accept taps are throttled using the fetched exponential throttle config
            presenter
                .didTapAcceptButton()
                .exponentialThrottle {
                    throttleConfig
                }
                .collect(AcceptButtonCollector(this@CyleLiaBottomSheetInteractor))
        }

        inner class AcceptButtonCollector(private val interactor: CyleLiaBottomSheetInteractor) :
            FlowCollector<Emission<Unit>> {
            override suspend fun emit(value: Emission<Unit>) {
                // The button text is read from the view model's current value at emit time, so it
                // matches what is on screen when the tap gets through.
                interactor.analytics.trackAcceptButtonPressed(
                    interactor.vmStream.value.acceptButtonText,
                )
                // The listener is called only after the analytics event; the emission's value
                // itself is never read.
                interactor.dependency.listener.onAcceptCTAClicked()
            }
        }
    }
}
