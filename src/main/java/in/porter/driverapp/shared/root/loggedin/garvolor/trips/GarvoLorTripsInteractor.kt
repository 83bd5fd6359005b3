/*
 * Turns the trips screen's user events into navigation, calls to the parent listener and
 * analytics. When the interactor becomes active it starts three coroutines, and each one collects
 * a single event flow from the presenter. Back clicks go to the listener, trip clicks open a trip
 * detail through the router, and card expansions are logged. The router is a lateinit field, so it
 * must be assigned before any trip click or dismiss arrives. The nested container listener
 * detaches the trip detail again when that detail is dismissed.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.trips

import app.earnings.analytics.EarningsEventLogger
import app.obvovio.container.GarvoTixContainerListener
import app.garvolor.trips.GarvoLorTripsListener
import app.garvolor.trips.GarvoLorTripsParams
import app.garvolor.trips.TripDetailRouter
import app.screenstate.three.ViewState
import app.screenstate.three.ViewStateStore
import app.state4.StateVMDispatchers
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.api.GarvoLorTripsComponent
import garvolor.api.GarvoLorTripsMapper
import garvolor.api.GarvoLorTripsVM
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GarvoLorTripsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: ViewStateStore,
    vmMapper: GarvoLorTripsMapper,
    private val presenter: GarvoLorTripsComponent,
    private val listener: GarvoLorTripsListener,
    params: GarvoLorTripsParams,
    private val msisdn: SuspendAction<String>,
    private val analytics: EarningsEventLogger
) : BaseStateVMInteractorV2<GarvoLorTripsParams, ViewState, GarvoLorTripsVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    companion object {}

    /**
     * This is assigned from outside after construction. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: TripDetailRouter

    /**
     * Each handler gets its own launched coroutine because collecting a flow suspends until the
     * flow ends. Collecting them in sequence in one coroutine would stop the later handlers from
     * ever starting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            BackClickHandler()()
        }
        launch {
            TripClickHandler()()
        }
        launch {
            TripCardExpandedHandler()()
        }
    }

    private inner class BackClickHandler {
        suspend operator fun invoke() {
            presenter.onBackClick()
                .collect(BackClickFlowCollector())
        }

        private inner class BackClickFlowCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                listener.onBackClick()
            }
        }
    }

    private inner class TripClickHandler {
        suspend operator fun invoke() {
            presenter.onTripClick()
                .collect(TripClickFlowCollector())
        }

        // Opens the trip detail for the clicked trip; the click is logged either way
        private inner class TripClickFlowCollector : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                // With no trip id the handler returns early, so no detail screen is attached.
                if (value == null) {
                    analytics.logOrderDetailsClicked("Monthly_Report")
                    return
                }
                // The phone number is fetched again on every click by invoking the suspend action
                // before the detail is attached.
                router.attachTripDetail(msisdn(), value)
                analytics.logOrderDetailsClicked("Monthly_Report")
            }
        }

    }

    private inner class TripCardExpandedHandler {
        suspend operator fun invoke() {
            presenter.onTripCardExpanded().collectSafeForeground {
                // The completed-trip count is converted to text and sent with the card's date.
                analytics.logTripsCardItemClick(it.completedTrips.toString(), it.date)
            }
        }
    }

    inner class VeldeNorContainerDetailListenerImpl : GarvoTixContainerListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            // Detaching is done in a launched block because dismiss itself is not a suspend
            // function.
            launchSafeForeground {
                router.detachTripDetail()
            }
        }
    }

}
