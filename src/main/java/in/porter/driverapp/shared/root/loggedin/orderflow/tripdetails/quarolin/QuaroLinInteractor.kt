/*
 * Turns a popup's proceed, cancel and back clicks into analytics events and listener calls. The
 * base interactor gets the dispatchers, exception handler, store, mapper, locale stream, presenter
 * and params. Once active, it runs one coroutine per button. Each click logs the order id and
 * current waypoint, then calls the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin

import quarolin.QuaroLinAnalytics
import quarolin.QuaroLinListener
import quarolin.QuaroLinParams
import app.mirinor.state.GalroRenStateStore
import app.mirinor.state.GalroRenState
import drarenix.popup.AvoidCallingPopupMapper
import drarenix.popup.AvoidCallingPopupInteractor
import drarenix.popup.QuaroLinVM
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QuaroLinInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val presenter: AvoidCallingPopupInteractor,
    private val params: QuaroLinParams,
    reducer: GalroRenStateStore,
    vmMapper: AvoidCallingPopupMapper,
    private val listener: QuaroLinListener,
    private val analytics: QuaroLinAnalytics,
) :
    BaseStateVMInteractorV2<QuaroLinParams, GalroRenState, QuaroLinVM>(
        dispatchers, coroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
    ) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler needs its own launch because collecting a click stream suspends until that
        // stream ends. In one coroutine, the later handlers would never start.
        launch { CancelBtnHandler().invoke() }
        launch { ProceedBtnHandler().invoke() }
        launch { BackBtnHandler().invoke() }
    }

    inner class ProceedBtnHandler {
        suspend operator fun invoke() {
            // The analytics event is logged before the listener call, so the click is recorded
            // before the flow moves on.
            presenter.onProceedBtnClick().collectSafeForeground {
                analytics.quaroLinProceedClicked(params.orderId, params.currWaypoint)
                listener.onTapProceed()
            }
        }
    }

    inner class CancelBtnHandler {
        suspend operator fun invoke() {
            presenter.onCancelBtnClick().collectSafeForeground {
                analytics.quaroLinCancelClicked(params.orderId, params.currWaypoint)
                listener.onDismissRequest()
            }
        }
    }

    inner class BackBtnHandler {
        suspend operator fun invoke() {
            // Back ends the same way as cancel, through onDismissRequest. Only its analytics event
            // tells the two apart.
            presenter.onBackBtnClick().collectSafeForeground {
                analytics.quaroLinBackClicked(params.orderId, params.currWaypoint)
                listener.onDismissRequest()
            }
        }
    }
}
