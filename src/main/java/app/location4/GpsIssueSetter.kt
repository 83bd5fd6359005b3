/*
 * Decides whether the GPS fix is stale and keeps a GPS-issue flag in AppState in step with that.
 * set() starts a coroutine from application on the IO dispatcher and skips all work when the
 * location config for the current mode is disabled. setActual measures the time since the last
 * stored GPS fix against a fixed five-minute gap and a configured gap. Going past the five-minute
 * gap while online sets the flag early, and the companion field marks that case. A change in the
 * configured-gap result rewrites the flag, and only its switch to true sends a local broadcast.
 */
package app.location4

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.battery.BatteryStatusProvider
import app.dispatchers.DispatcherProvider
import app.location5.GetLocationMode
import app.prefs4.AppState
import app.usecases.LocationConfigProvider
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import org.joda.time.DateTime
import org.joda.time.Duration

class GpsIssueSetter(appComponent: MainApplicationComponent) {

    @Inject
    lateinit var application: MainApplication

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var appConfigRepo: AppConfigProvider

    @Inject
    lateinit var locationRepo: RemoteConfigRepo

    @Inject
    lateinit var powerStats: BatteryStatusProvider

    @Inject
    lateinit var getLocationRequestConfig: LocationConfigProvider

    @Inject
    lateinit var getLocationMode: GetLocationMode

    init {
        // Every field is lateinit, so this injection has to finish before set() reads any of them.
        appComponent.inject(this)
    }

    companion object : LoggerProvider {
        // True while the stored flag was set only by the five-minute check. Kept here, since each
        // check runs on a new GpsIssueSetter.
        private var potentialIssueOnly = false
    }

    private suspend fun shouldUpdateGpsIssue(): Boolean {
        val mode = getLocationMode()
        // if location collection is disabled, do not report issue
        return getLocationRequestConfig(mode).enabled
    }

    private val staleGpsMinutes = 5L

    /**
     * This is an Int, but multiplying by the Long staleGpsMinutes gives a Long of 300000 ms for
     * the five-minute gap.
     */
    private val millisPerMinute = 60 * 1000

    private suspend fun setActual() {
        val lastGPSTime = appState.getLastGPSTime()
        val now = DateTime()
        val lastGPSTimeGap = Duration(lastGPSTime, now)
        val lastGPSTimeAllowedGAP = Duration(
            staleGpsMinutes * millisPerMinute
        )
        val configTimeGap =
            Duration(appConfigRepo.getAppConfig().lastGPSAllowedTimegap)

        // isLongerThan is strict, so a gap of exactly five minutes or exactly the configured gap
        // does not count as stale.
        val longerGap = lastGPSTimeGap.isLongerThan(lastGPSTimeAllowedGAP)
        val longerThanConfigGap = lastGPSTimeGap.isLongerThan(configTimeGap)

        val previousIssueValue = appState.getGpsIssue()
        if (longerGap && appState.isOnline()) {
            logger.debug(
                contextMap = mapOf(
                    "power_save_mode" to powerStats.isBatterySaverOn().toString(),
                    "location_power_save_mode" to powerStats.locationPowerSaveMode
                ),
                msgSupplier = ::potentialIssueLabel,
                className = "GPSIssueSetter"
            )

            appState.seGPSIssue(true)
            // For example, with a ten-minute configured gap and a last fix seven minutes ago, the
            // flag becomes true and the method returns with no broadcast.
            if (!longerThanConfigGap) {
                potentialIssueOnly = true
                return
            }
        }
        // Nothing is written or broadcast when the configured-gap result matches the stored value,
        // unless the stored true came only from the five-minute check.
        if (longerThanConfigGap == previousIssueValue && !(longerThanConfigGap && potentialIssueOnly)) {
            return
        }
        // For example, with the last fix now twelve minutes old, the stored value is already true,
        // but potentialIssueOnly lets the code reach this point. The flag is written again, and
        // the broadcast goes out.
        potentialIssueOnly = false

        logger.debug(message = ::issueLabel, tag = "GPSIssueSetter")
        appState.seGPSIssue(longerThanConfigGap)

        // The broadcast goes out only when the configured-gap issue begins.
        if (longerThanConfigGap) {
            // The broadcast is sent from the main dispatcher, while the rest of the method runs on
            // the IO dispatcher.
            withContext(DispatcherProvider.mainDispatcher) {
                val intent = Intent(application, MainActivity::class.java)
                intent.action = "com.zenrevan.android.driverapp.gps_issue"
                LocalBroadcastManager.getInstance(
                    application
                ).sendBroadcast(intent)
            }
        }
    }

    private fun potentialIssueLabel() = "potential gps issue"

    private fun issueLabel() = "gps issue"

    /**
     * This returns at once and gives no result, because the check and any write run later in the
     * launched coroutine.
     */
    fun set() {
        application.launch(DispatcherProvider.ioDispatcher) {
            if (shouldUpdateGpsIssue()) {
                setActual()
            }
        }
    }
}
