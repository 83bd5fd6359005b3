/*
 * Supplies the home feature's platform hooks. It notifies the foreground-service manager when an
 * order flow attaches, reads and clears a stored incentive-campaign timestamp, and logs the driver
 * out when the role check asks for it. AppState is the shared store behind the timestamp key, the
 * msisdn used in that check and the logout itself.
 */
package home2

import app.prefs4.AppState
import app.usecases.LogoutAction
import appstate.AppLifecycleEvent
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.internal.Provider
import home.PlatformDependency
import app.result.Result2 as Result

class HomePlatformDependency(
    private val mainApplication: MainApplication,
    private val appState: AppState,
    private val getLoggedInDriverRole: GetLoggedInDriverRole,
    private val foregroundServiceManager: Provider<ForegroundServiceManager>
) : PlatformDependency {

    override suspend fun onOrderFlowAttached() {
        // The manager is fetched through get() on each call, not held from construction.
        foregroundServiceManager.get().invoke(AppLifecycleEvent.DriverOnOrder)
    }

    override suspend fun getIncentiveCampaignLaunched(): Long? {
        return appState.getLong("incentive_campaign_launched_ts").orElse(null)
    }

    override suspend fun resetIncentiveCampaignLaunched() {
        appState.removeKey("incentive_campaign_launched_ts")
    }

    override suspend fun maybeForceLogout() {
        if (shouldForceLogoutUser()) {
            // A new LogoutAction is built for each forced logout; a false check leaves the session
            // untouched.
            LogoutAction(mainApplication, appState).logout()
        }
    }

    // Logs out when the role lookup fails or the role id equals the stored msisdn.
    private suspend fun shouldForceLogoutUser(): Boolean {
        // Example: a role id equal to the stored msisdn gives true, any other id gives false, and
        // every non-Success result gives true.
        return when (val result = getLoggedInDriverRole()) {
            is Result.Success -> {
                result.value.id == appState.getMsisdn()
            }
            is Result.Failure -> {
                val exception = result.exception
                true
            }
            // GetLoggedInDriverRole returns only Success or Failure.
            is Result.Error -> true
        }
    }
}
