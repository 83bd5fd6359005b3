/*
 * Drives the location edits screen by turning its OK and navigate clicks into analytics events,
 * navigation and listener callbacks. State reduction, view-model mapping and locale handling are
 * passed to BaseStateVMInteractor through the constructor. When the interactor becomes active it
 * logs one view-shown event and starts two collectors that keep running for as long as their click
 * streams emit. A navigate click logs an event with a screen name taken from the params subtype.
 * It then opens external navigation to params.evbeNia, writes a preference flag on the IO
 * dispatcher and finally notifies the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit

import analytics3.AppConfigProvider
import coroutine2.InteractorCoroutineExceptionHandler
import app.dispatchers.ioDispatcher
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.NavigationListener
import app.orderedit.ElviRiaListener
import app.orderedit.ElviRiaParams
import orderedit.di.ElviRiaRouter as OrderEditsRouter
import app.orderflow.OrderFlowEventTracker
import partner.map.PartnerMapDataStore
import placeholder2.PlaceholderVM as OrderEditsReducer
import placeholder2.FenteBex as OrderWaypointEditsState
import app.state4.StateVMDispatchers
import time.DateTimeUtility
import app.elviria.ElviRiaTracker
import app.orderflow.usecase.LaunchNavigation
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import elviria.LocationEditsView
import elviria.ElviRiaViewModel
import elviria.ElviRiaUiMapper as OrderEditsViewModelMapper

class ElviRiaInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: OrderEditsReducer,
    vmMapper: OrderEditsViewModelMapper,
    private val presenter: LocationEditsView,
    private val listener: ElviRiaListener,
    private val params: ElviRiaParams,
    private val rootPrefs: UserPrefsWrapper,
    private val appConfigRepo: AppConfigProvider,
    private val navigationLauncher: NavigationListener,
    private val partnerMapDataRepository: PartnerMapDataStore,
    private val analytics: ElviRiaTracker,
    private val orderFlowAnalytics: OrderFlowEventTracker,
    private val dateTimeUtility: DateTimeUtility
) : BaseStateVMInteractor<ElviRiaParams, OrderWaypointEditsState, ElviRiaViewModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Set from outside after construction; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: OrderEditsRouter

    private inner class OkClicksHandler {
        /**
         * Suspends while it collects okClicks, so every OK click logs okay_clicked and then calls
         * onDismiss.
         */
        suspend operator fun invoke() {
            presenter.okClicks()
                .collectSafeForeground {
                    analytics.trackActionEvent(eventName = "okay_clicked")
                    listener.onDismiss()
                }
        }
    }

    private inner class ViewShownTracker {
        operator fun invoke() {
            // True only for SwitchToWayPointParams, so it is false for the pickup, drop and
            // waypoint edit screens.
            val isSwitch = params is ElviRiaParams.SwitchToWayPointParams
            // The when has no else, so adding an ElviRiaParams subtype breaks compilation here
            // until it is mapped. Waypoint and switch edits report no screen name.
            val screenName = when (params) {
                is ElviRiaParams.PickupEditsParams -> "pickup_edit"
                is ElviRiaParams.DropEditsParams -> "drop_edit"
                is ElviRiaParams.WaypointEditsParams,
                is ElviRiaParams.SwitchToWayPointParams -> null
            }
            // For example, DropEditsParams reports isSwitch false and screen name "drop_edit"
            // along with that order's waypoints.
            analytics.trackViewShown(isSwitch, screenName, params.waypoints)
        }
    }

    private inner class NavigateClicksHandler {
        suspend operator fun invoke() {
            presenter.navigateClicks()
                .collectSafeForeground {
                    // Same mapping as in ViewShownTracker, so a new params subtype must be added
                    // to both places.
                    val screenName = when (params) {
                        is ElviRiaParams.PickupEditsParams -> "pickup_edit"
                        is ElviRiaParams.DropEditsParams -> "drop_edit"
                        is ElviRiaParams.WaypointEditsParams,
                        is ElviRiaParams.SwitchToWayPointParams -> null
                    }
                    analytics.trackActionEvent(
                        eventName = "navigate_clicked",
                        source = screenName
                    )
                    // Navigation is launched before onNavigate, so the listener only hears about
                    // it after LaunchNavigation.invoke has returned.
                    launchNavigation()
                    listener.onNavigate()
                }
        }
    }

    /**
     * Builds a new LaunchNavigation use case on each click, aimed at params.evbeNia for
     * params.orderId.
     */
    private suspend fun launchNavigation() {
        LaunchNavigation(
            orderId = params.orderId,
            waypoint = params.evbeNia,
            appConfigRepo = appConfigRepo,
            navigationLauncher = navigationLauncher,
            analytics = orderFlowAnalytics,
            partnerMapDataRepository = partnerMapDataRepository,
            dateTimeUtility = dateTimeUtility
        )
            .invoke()
        // Remember that the user was sent to the external map app
        launch(ioDispatcher) {
            // The write runs in its own coroutine, so onNavigate is called without waiting for it
            // to finish.
            rootPrefs.writeBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, true)
        }
    }

    override fun didBecomeActive() {
        // Calls the base class first so its own activation runs before the handlers start.
        super.didBecomeActive()
        // Each handler runs in its own coroutine because the click collectors suspend, so running
        // them one after another would leave the later ones unstarted.
        launch { ViewShownTracker().invoke() }
        launch { OkClicksHandler().invoke() }
        launch { NavigateClicksHandler().invoke() }
    }
}
