/*
 * Detects a driver who appears online while both recorded activity timestamps have gone stale,
 * then logs an analytics event and launches the main activity. checkIfZombie reads the heartbeat
 * and upload timestamps and compares each with a cutoff ten minutes before now. It also reads the
 * online state from StateTracker, fetched through its Provider only when the first two checks
 * pass. One random identifier ties the analytics record to the launched intent.
 */
package app.driver.tracker

import com.soywiz.klock.minutes
import analytics5.AnalyticsTracker
import javax.inject.Provider
import app.dispatchers.DispatcherProvider
import app.logging3.startActivityLogged
import app.prefs4.AppState
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.util.UUID
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import org.joda.time.DateTime
import org.joda.time.Duration

class ZombieTracker(
    mainApplication: MainApplication,
    private val appState: AppState,
    private val stateTracker : Provider<StateTracker>,
    private val analyticsManager : Provider<AnalyticsTracker>
) {
    companion object : LoggerProvider {
        private val ZOMBIE_THRESHOLD  = 10.minutes
    }

    private val application: MainApplication = mainApplication

    /**
     * Switches to the main dispatcher before starting the activity, and the intent carries the
     * identifier as an extra.
     */
    private suspend fun broadcastZombieState(identifier : String){
        withContext(DispatcherProvider.mainDispatcher) {
            val launchingIntent = MainActivity.getLaunchingIntent(application).apply {
                action = "zombie_state_online"
                putExtra("zombie_identifier", identifier)
            }
            application.startActivityLogged(launchingIntent, "ZombieTracker")
        }
    }

    private fun isStateOnline() : Boolean {
        return stateTracker.get().currentState == DriverState.online
    }

    /**
     * A missing timestamp never counts as stale, so a driver with no recorded heartbeat or upload
     * is never flagged.
     */
    private fun isUploadStale(uploadTs : DateTime?, thresholdTs : DateTime) : Boolean {
        return (uploadTs != null && uploadTs.isBefore(thresholdTs))
    }

    suspend fun checkIfZombie(){
        logger.debug { "Checking if zombie"}
        val logTs = appState.getHeartbeatTimestamp().orElse(null)
        val tsUploadTs = appState.getTsUploadTimestamp().orElse(null)
        // ZOMBIE_THRESHOLD.minutes is a Double (10.0) that toLong turns into 10, so the cutoff is
        // now minus ten minutes.
        val zombieThresholdTs = DateTime.now().minus(Duration.standardMinutes(ZOMBIE_THRESHOLD.minutes.toLong()))
        if(isUploadStale(logTs, zombieThresholdTs) && isUploadStale(tsUploadTs, zombieThresholdTs) && isStateOnline()){
             val identifier = UUID.randomUUID().toString()
            analyticsManager.get().recordZombieStatus(identifier, "ZOMBIE_DETECTED")
            broadcastZombieState(identifier)
        }
    }
}
