/*
 * Drives an earnings-detail screen. When it becomes active, it records a load event and launches
 * three coroutines, each collecting one presenter click stream. Back clicks call the listener's
 * dismiss. Stop clicks and hide-stops clicks set the reducer's waypoint-address flag.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import garvotix.GarvoTixV2State
import garvotix.GarvoTixViewModel
import garvotix.viewmodel.AddressDetailsVM
import garvotix.viewmodel.GarvoTixV2Mapper
import garvotix.viewmodel.GarvoTixV2VM
import fennevex.GarvoTixV2Listener
import fennevex.GarvoTixV2Marker
import fennevex.GarvoTixV2Params
import order.earning.analytics.GarvoTixAnalytics
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler

class GarvoTixV2Interactor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: GarvoTixViewModel,
    vmMapper: GarvoTixV2Mapper,
    private val presenter: AddressDetailsVM,
    params: GarvoTixV2Params,
    private val listener: GarvoTixV2Listener,
    private val analytics: GarvoTixAnalytics,
    localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<GarvoTixV2Params, GarvoTixV2State, GarvoTixV2VM>
    (dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params) {

    /**
     * Must be assigned before any read, since reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: GarvoTixV2Marker

    override fun didBecomeActive() {
        // Base activation runs first, before analytics and the click collectors start.
        super.didBecomeActive()
        analytics.recordGarvoTixV2Loaded()
        // Each handler suspends while it collects, so each needs its own launch; calling them one
        // after another inline would block the later ones.
        launch { BackClicksHandler().invoke() }
        launch { NoOfStopsClicksHandler().invoke() }
        launch { HideStopsClicksHandler().invoke() }
    }

    inner class BackClicksHandler {
        suspend operator fun invoke() {
            presenter.onBackClick().collectSafeForeground {
                listener.dismiss()
            }
        }
    }

    /**
     * This handler and the hide handler write opposite values to the same flag, so the most recent
     * click decides whether waypoint addresses show.
     */
    inner class NoOfStopsClicksHandler {
        suspend operator fun invoke() {
            presenter.noOfStopsClick().collectSafeForeground {
                reducer.updateShowWaypointAddresses(true)
            }
        }
    }

    inner class HideStopsClicksHandler {
        suspend operator fun invoke() {
            presenter.hideStopsClick().collectSafeForeground {
                reducer.updateShowWaypointAddresses(false)
            }
        }
    }
}
