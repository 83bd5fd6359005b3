/*
 * Drives an error screen for one detected device issue, chosen by params.checkerType. On
 * activation it starts the ringer at error priority and launches two coroutines that collect the
 * presenter's positive and negative click streams. A positive click logs analytics, opens the
 * matching settings action and dismisses through the listener. A negative click logs analytics,
 * sends an online driver offline, then dismisses. On resign the listener is notified and the
 * ringer stopped before the base class runs its own teardown.
 */
package `in`.porter.driverapp.shared.root.fenvirex.error

import app.idlestate.IdleState
import app.idlestate.IdleStateStore
import app.issues.IssueChecker
import app.state4.StateVMDispatchers
import root.config.SettingsNavigator
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.Priority2
import devicecontrol.PrioritizedTask
import fenvirex.error.FenviRexErrorActions
import fenvirex.error.FenviRexErrorAnalytics
import fenvirex.error.FenviRexErrorListener
import fenvirex.error.FenviRexErrorParams
import fenvirex.error.view.FenviRexErrorEvents
import fenvirex.error.view.FenviRexErrorMapper
import fenvirex.error.view.FenviRexErrorVM as FenviRexErrorViewModel
import networkevents.NoNetworkAnalytics
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FenviRexErrorInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: IdleStateStore,
    vmMapper: FenviRexErrorMapper,
    private val presenter: FenviRexErrorEvents,
    internal val params: FenviRexErrorParams,
    private val systemSettingsUseCases: SettingsNavigator,
    internal val analytics: FenviRexErrorAnalytics,
    private val ringer: PrioritizedTask,
    internal val platformDependency: FenviRexErrorActions,
    internal val listener: FenviRexErrorListener,
    internal val noNetworkLayoutAnalytics: NoNetworkAnalytics,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<FenviRexErrorParams, IdleState, FenviRexErrorViewModel>(dispatchers, coroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params) {

    inner class PositiveClickHandler {
        /**
         * The click is recorded before the settings action runs; SLOW_NETWORK_CHECKER is recorded
         * but opens nothing.
         */
        private suspend fun handleCheckerAction(checkerType: IssueChecker) {
            analytics.recordPositiveButtonClick(checkerType)
            when (checkerType) {
                IssueChecker.AUTO_TIME_CHECKER -> systemSettingsUseCases.openDateSettings()
                IssueChecker.INTERNET_CONNECTION_CHECKER -> systemSettingsUseCases.openGeneralSettings()
                IssueChecker.AIRPLANE_CHECKER -> systemSettingsUseCases.openAirplaneModeSettings()
                // Unlike the other branches, this forwards the failure detail from params instead
                // of opening a fixed settings page.
                IssueChecker.LOCATION_ACCURACY_CHECKER -> systemSettingsUseCases.handleGpsStateCheckFailure(params.gpsStateCheckFailure)
                IssueChecker.POST_NOTIFICATION_CHECKER -> systemSettingsUseCases.openNotificationSettings()
                IssueChecker.SLOW_NETWORK_CHECKER -> Unit // for slow network, no action needed
                IssueChecker.OVERLAY_PERMISSION_CHECKER -> systemSettingsUseCases.openOverlaySettings()
            }
        }

        suspend operator fun invoke() {
            // collect suspends for as long as the launching coroutine lives, so every click is
            // handled, each one followed by listener.dismiss().
            presenter.positiveClicks().collect {
                // Only the internet checker logs this extra event, passing "online" or "offline"
                // from params.isDriverOnline.
                if (params.checkerType == IssueChecker.INTERNET_CONNECTION_CHECKER) noNetworkLayoutAnalytics.logFenviRexNoInternetConnectivityPositiveClick(if (params.isDriverOnline) "online" else "offline")
                handleCheckerAction(params.checkerType)
                listener.dismiss()
            }
        }
    }

    inner class NegativeClickHandler {
        suspend operator fun invoke() {
            presenter.negativeClicks().collect {
                if (params.checkerType == IssueChecker.INTERNET_CONNECTION_CHECKER) noNetworkLayoutAnalytics.logFenviRexNoInternetConnectivityNegativeClick(if (params.isDriverOnline) "online" else "offline")
                analytics.recordNegativeButtonClick(params.checkerType)
                // An offline driver is only dismissed; goOffline runs just when
                // params.isDriverOnline is true.
                if (params.isDriverOnline) {
                    platformDependency.goOffline()
                }
                listener.dismiss()
            }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Paired with ringer.stop() in willResignActive; starting it anywhere else would break
        // that pairing.
        ringer.start(Priority2.ERROR)
        // Each handler gets its own launch because its collect does not return; running both in
        // one coroutine would leave negative clicks unhandled.
        launch {
            PositiveClickHandler().invoke()
        }
        launch {
            NegativeClickHandler().invoke()
        }
    }

    override fun willResignActive() {
        // Cleanup runs before super.willResignActive() so the base class teardown comes last.
        listener.onDismiss()
        ringer.stop()
        super.willResignActive()
    }
}
