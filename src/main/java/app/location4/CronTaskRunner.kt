/*
 * Runs periodic background work on a coroutine ticker. Every 60 seconds it launches a child
 * coroutine that builds one merged Completable and awaits it. Each tick merges the per-minute
 * tasks and the location settings check, adds the heartbeat when the driver is online and the
 * configured interval is reached, and adds a larger batch on every fifth tick. Each source
 * swallows its own errors, so one failing task leaves the others running. A second, optional
 * ticker reconnects MQTT when the config enables it.
 */
package app.location4

import app.dispatchers.DispatcherProvider
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.driver.tracker.ZombieTracker
import app.location6.GoogleApiMaintenance
import app.sms3.SmsSetupAction
import app.throttle.infiniteTicker
import app.workmanager.LiveTrackingFundamentalsChecker
import app.workmanager.RecordLocationUploadInInterval
import analytics3.AppConfigProvider
import analytics8.AnalyticsInitWork
import com.soywiz.klock.seconds
import com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat.HeartbeatWork
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService
import permissions.Connector
import `in`.porter.kmputils.communication.mqtt.entities.Mqtt
import injection.bindings.NotificationMonitoringWork
import interactor.LocationSettingsStatusWork
import io.reactivex.Completable
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import logger.android.LoggerProvider
import network.FenviRexWork

// Build cron tasks which run at pre-determined intervals, performed by a kotlin coroutine based ticker
// the tasks are composed into 2 completable streams - every minute and every 5 minutes respectively
class CronTaskRunner(
    private val uploadLocationsToTrackingService: UploadLocationsToTrackingService,
    private val heartbeatWork: HeartbeatWork,
    private val maintenanceWork: GoogleApiMaintenance,
    private val fenviRexWork: FenviRexWork,
    private val notificationMonitoringWork: NotificationMonitoringWork,
    private val perpetualSmsMonitorWork: SmsSetupAction,
    private val recordLocationUploadInInterval: RecordLocationUploadInInterval,
    private val locationSettingsStatusWork: LocationSettingsStatusWork,
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val analyticsInitWork: AnalyticsInitWork,
    private val appConfigRepo: AppConfigProvider,
    private val liveTrackingFundamentalsChecker: LiveTrackingFundamentalsChecker,
    private val zombieTracker: ZombieTracker,
    private val reconnectMQTTImpl: Connector,
    private val stateTracker: StateTracker
) {
    /**
     * Job handles kept so stop() can cancel the tickers; start() reassigns cronJob and
     * reconnectJob on each call.
     */
    private var cronJob: Job? = null
    private var statusJob: Job? = null
    private var reconnectJob: Job? = null

    /**
     * Merged sources run concurrently, and the result completes once all of them complete. For
     * example, index 4 gives (4+1)%5 == 0, so the five-minute batch joins that tick.
     */
    private suspend fun getCronTasksCompletable(intervalIndex: Long): Completable {
        return getCronTasksToRunEveryMinute()
            .mergeHeartbeat(intervalIndex)
            .mergeFiveMinuteTasks(intervalIndex)
            .mergeWithLocationSettingsStatusTask()
    }

    private fun getCronTasksToRunEveryFiveMinutes(): Completable {
        // fromAction defers the synchronous call until subscription, so building this Completable
        // on a non-batch tick would not run anything.
        val maintenanceCompletable = Completable
            .fromAction { runMaintenance() }
            .onErrorComplete()

        val fenviRexWorkCompletable = fenviRexWork()
            .onErrorComplete()

        val notificationMonitoring = Completable.fromAction { runNotificationMonitoring() }
            .onErrorComplete()

        val smsMonitorCompletable = perpetualSmsMonitorWork()
            .onErrorComplete()

        val smsMonitorAnalyticsInitCompletable = analyticsInitWork()
            .onErrorComplete()

        val zombieTrackerCompletable = rxCompletable { zombieTracker.checkIfZombie() }.onErrorComplete()
        // Every source already has onErrorComplete because mergeArray ends with the first error
        // and disposes the remaining sources.
        return Completable.mergeArray(
            maintenanceCompletable,
            fenviRexWorkCompletable,
            notificationMonitoring,
            smsMonitorCompletable,
            smsMonitorAnalyticsInitCompletable,
            zombieTrackerCompletable
        ).onErrorComplete()
    }

    /**
     * Suspends while the task Completables are built; each one is rebuilt on every tick rather
     * than reused.
     */
    private suspend fun getCronTasksToRunEveryMinute(): Completable {
        val uploadActiveLocations = uploadLocationsToTrackingService(true)
            .onErrorComplete()
        val recordLocationUpload = recordLocationUploadInInterval.invoke()
            .onErrorComplete()
        val liveTrackingFundamentalsCheck = liveTrackingFundamentalsChecker.invoke()
            .onErrorComplete()
        return Completable.mergeArray(uploadActiveLocations, recordLocationUpload, liveTrackingFundamentalsCheck)
    }

    private suspend fun reconnectOnInterval() {
        // Config is re-read on every call, so turning the flag off at runtime stops the connect
        // calls even though the ticker keeps running.
        if (getMqttClientConfig().reconnectOnInterval.not()) return
        reconnectMQTTImpl.connect()
    }

    private fun runMaintenance() {
        maintenanceWork.invoke()
    }

    private fun runNotificationMonitoring() {
        notificationMonitoringWork()
    }

    private fun maybeStartMqttConnectionStatusCron() {
        // Flag and interval are read once here, so a later config change only takes effect on the
        // next start().
        if (getMqttClientConfig().reconnectOnInterval.not()) return
        val seconds = getMqttClientConfig().reconnectIntervalSeconds
        reconnectJob = appLevelCoroutineScope.launch (DispatcherProvider.ioDispatcher) {
            infiniteTicker(
                interval = seconds.seconds
            ).collect {
                // Connecting in a child coroutine lets collection move on to the next tick without
                // waiting for connect() to finish.
                launch (DispatcherProvider.ioDispatcher) {
                    reconnectOnInterval()
                }
            }
        }
    }

    fun start() {
        logger.debug(message = { "cron started $this" }, tag = "CronTaskRunner")
        // Cancelling first keeps a repeated start() from leaving an earlier ticker running
        // alongside the new one.
        stop()
        cronJob = appLevelCoroutineScope.launch {
            infiniteTicker(
                interval = tickInterval
            ).collect { index ->
                logger.debug(
                    message = { "running periodic cron: $index" },
                    tag = "CronTaskRunner"
                )
                // Each tick's work runs in its own child, so a batch slower than 60 seconds can
                // overlap the next tick's batch.
                launch {
                    // Errors are swallowed again so a failure cannot cancel this child or its
                    // parent scope.
                    getCronTasksCompletable(index).onErrorComplete().await()
                }
            }
        }
        maybeStartMqttConnectionStatusCron()
    }

    fun stop() {
        cronJob?.cancel()
        statusJob?.cancel()
        reconnectJob?.cancel()
    }

    private fun getMqttClientConfig(): Mqtt.ClientConfig = appConfigRepo.appConfig.communicationConfig.mqtt.clientConfig

    private fun Completable.mergeWithLocationSettingsStatusTask(): Completable {
        return mergeWith(
            rxCompletable { locationSettingsStatusWork() }
                .onErrorComplete()
        )
    }

    // every 5th minute task run
    private fun isFiveMinuteTick(intervalIndex: Long): Boolean = (intervalIndex + 1) % 5 == 0L

    /**
     * Matches indexes 4, 9, 14 and so on, because the +1 in isFiveMinuteTick treats the index as
     * one less than the tick count.
     */
    private fun Completable.mergeFiveMinuteTasks(intervalIndex: Long): Completable {
        if (isFiveMinuteTick(intervalIndex)) {
            return mergeWith(getCronTasksToRunEveryFiveMinutes())
        }
        return this
    }

    private fun isOnlineState(state: DriverState): Boolean {
        // Exhaustive over DriverState, so adding a state forces a decision here on whether it
        // receives heartbeats.
        return when (state) {
            DriverState.online,
            DriverState.accept_screen,
            DriverState.in_order -> true
            DriverState.logged_out,
            DriverState.offline -> false
        }
    }

    private fun isHeartbeatIntervalReached(intervalIndex: Long): Boolean {
        // A configured 0 falls back to 5, which avoids a modulo by zero. With a value of 3,
        // indexes 2, 5 and 8 are due.
        val interval = if (appConfigRepo.appConfig.heartbeatRepeatIntervalMinutes == 0) 5 else appConfigRepo.appConfig.heartbeatRepeatIntervalMinutes
        return (intervalIndex + 1) % interval == 0L
    }

    private fun isHeartbeatDue(index: Long): Boolean {
        // Driver state is read at each tick, so going offline stops heartbeats from the next tick
        // on.
        return isOnlineState(stateTracker.currentState) && isHeartbeatIntervalReached(index)
    }

    // heartbeat interval task, every n-(typically 5th) minute
    private fun Completable.mergeHeartbeat(intervalIndex: Long): Completable {
        if (isHeartbeatDue(intervalIndex)) {
            return mergeWith(
                heartbeatWork.invokeRx()
                    .onErrorComplete()
            )
        }
        return this
    }

    /**
     * The 60-second tick makes the ticker index count minutes, which the five-minute and heartbeat
     * arithmetic relies on.
     */
    companion object : LoggerProvider {
        private val tickInterval = 60.seconds
    }
}
