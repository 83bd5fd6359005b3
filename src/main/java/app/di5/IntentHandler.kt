/*
 * Routes app-local broadcast intents to handlers off the main thread. initLocalBroadcastReceiver
 * registers localReceiver for the actions in INTENT_ACTIONS, and each received intent goes to
 * onNewIntent on the IO dispatcher. onNewIntent records analytics when remote config allows, then
 * dispatches by action: a GPS issue can trigger a fine-location permission request, a notification
 * action is parsed into a Notification, some actions are only logged, and others bring
 * MainActivity forward. A granted permission leads to a last-location lookup whose result is
 * mapped, saved and followed by a SimpleTalvaFen job in the app-level scope.
 */
package app.di5

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.RecordingExceptionHandler
import app.di2.LastLocationProvider
import app.di2.LocationTracker
import app.dispatchers.DispatcherProvider
import dagger.Lazy as Provider
import app.location.tracking.LocationMapper
import app.location.tracking.LocationSaver2
import app.location4.SimpleTalvaFen
import app.logging3.ActivityLogger
import app.permission3.PermissionRequester
import app.permission3.PermissionResult
import app.prefs4.AppState
import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import analytics5.JsonMapper
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.launch
import fenlelix.AppCoroutineScope
import logger.android.LoggerProvider
import org.joda.time.Duration

class IntentHandler(
    private val mainApplication: MainApplication,
    private val appState: AppState,
    private val lastLocationProvider: Provider<LastLocationProvider>,
    private val analyticsManager: Provider<AnalyticsTracker>,
    private val objectMapper: Provider<JsonMapper>,
    private val locationTracker: Provider<LocationTracker>,
    private val saveLocation: Provider<LocationSaver2>,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val mapToPorterLocation: Provider<LocationMapper>,
    private val appLevelCoroutineScope: AppCoroutineScope

) {

    /**
     * onReceive runs on the main thread, so it only hands the intent to a coroutine where the
     * config reads, JSON parsing and activity start happen.
     */
    private val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            mainApplication.launch(DispatcherProvider.ioDispatcher) { onNewIntent(intent) }
        }
    }

    /**
     * Mapping, saving and the job run one after another in a single coroutine, so the job starts
     * only after the save call returns. The lazy providers are resolved on first use here, not at
     * construction.
     */
    private fun handleLocation(
        location: Location
    ) = appLevelCoroutineScope.launch {
        val porterLocation = mapToPorterLocation.get().invoke(location)
        saveLocation.get().invoke(porterLocation)
        SimpleTalvaFen(mainApplication.appComponent, logger).doJob()
    }

    private fun requestLastLocation() {
        logger.info { "Attempting to get last location" }
        lastLocationProvider
            .get()
            .getLastLocation(Duration.millis(5L))
            .subscribe(this::handleLocation)
    }

    private suspend fun onNewIntent(intent: Intent) {
        try {
            val action = intent.action
            logger.info { "Received intent: $action" }
            // An intent without an action is dropped before the analytics check, so nothing is
            // recorded for it.
            if (action == null) {
                return
            }
            // The flag is read from remote config on every intent, so a config change takes effect
            // without registering the receiver again.
            if (remoteConfigRepo.get().remoteConfig.analyticEventsConfig.shouldRecordIntentReceived) {
                analyticsManager.get().recordIntentReceived(IntentHandler::class.java, action)
            }
            val mainActivityOpt: Optional<MainActivity> = mainApplication.mainActivityOpt
            when (action) {
                "com.zenrevan.android.driverapp.gps_issue" -> {
                    locationTracker.get().checkModeUpdate()
                    // The mode check always runs, but the permission request is made only while
                    // the app state reports a GPS issue.
                    if (appState.getGpsIssue()) {
                        PermissionRequester(
                            mainApplication,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                                18 // permission request code
                        )
                            .requestPermission()
                            .subscribe(this::onPermissionResult)
                    }
                }
                "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" -> {
                    logger.info { "Silencing action: $action" }
                }
                "android.intent.action.MAIN" -> {
                    logger.info { "Silencing android.intent.action.MAIN intent" }
                }
                "com.zenrevan.android.driverapp.return_from_navigation" -> {
                    logger.info { "Silencing action: $action" }
                }
                "com.zenrevan.android.driverapp.unread_count_change" -> {
                    // The activity is brought forward only if one already exists. With no
                    // MainActivity, the intent is ignored and no activity is created.
                    if (!mainActivityOpt.isPresent) {
                        return
                    }
                    startMainActivity(intent)
                }
                "com.zenrevan.android.driverapp.notification_action" -> {
                    // The notification payload is read from a string extra. A missing extras
                    // bundle is logged and the intent is dropped.
                    val bundle2 = intent.extras
                    if (bundle2 == null) {
                        logger.warn { "Bundle was null for action: $action" }
                        return
                    }
                    mainApplication.onNewNotification(
                            objectMapper
                            .get()
                            .fromString(
                                    bundle2.getString("com.zenrevan.android.driverapp.notification_str"),
                                    Notification::class.java
                            )
                    )
                }
                else -> {
                    // Filtered actions with no branch of their own land here. For example,
                    // app_updater_complete reopens MainActivity with the same intent and extras.
                    startMainActivity(intent)
                }
            }
        } catch (th: Exception) {
            RecordingExceptionHandler.invoke(th)
            logger.error(th) { "Failed to handle intent: ${intent.action}" }
        }
    }


    private fun startMainActivity(
        intent: Intent
    ) {
        // setClass changes the received intent itself, so its action and extras reach
        // MainActivity. NEW_TASK is needed to start from the application context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity at the top instead of stacking a new one.
        intent.setClass(mainApplication, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ActivityLogger.startActivityLogged(
                mainApplication,
                this,
                "IntentHandler"
            )
        }
    }

    /**
     * No intent reaches onNewIntent until this registration has run.
     */
    fun initLocalBroadcastReceiver() {
        IntentFilter().apply {
            for (str in INTENT_ACTIONS) {
                addAction(str)
            }
        }.also {
            LocalBroadcastManager.getInstance(mainApplication).registerReceiver(localReceiver, it)

        }
    }

    /**
     * Only GRANTED goes on to the location lookup. DENIED and NEVER_SELECTED are logged as
     * warnings, and the remaining results do nothing.
     */
    private fun onPermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            PermissionResult.SETTINGS_LAUNCHED, PermissionResult.DISCARDED, PermissionResult.HANDED_OVER -> Unit
            PermissionResult.GRANTED -> {
                requestLastLocation()
            }
            PermissionResult.DENIED, PermissionResult.NEVER_SELECTED -> {
                logger.warn { "Location permission not granted: $permissionResult" }
            }
        }
    }


    /**
     * The companion implements LoggerProvider, which supplies the logger used throughout the
     * class.
     */
    companion object Companion: LoggerProvider{

        /**
         * This list alone decides which actions the receiver gets. A broadcast with any other
         * action never reaches onNewIntent through this registration.
         */
        private val INTENT_ACTIONS = arrayOf(
            "com.zenrevan.android.driverapp.notification_message",
            "com.google.android.gms.auth.api.phone.SMS_RETRIEVED",
            "com.zenrevan.android.driverapp.gps_issue",
            "com.zenrevan.android.driverapp.app_updater_complete",
            "com.zenrevan.android.driverapp.apk_download_complete",
            "com.zenrevan.android.driverapp.unread_count_change",
            "com.zenrevan.android.driverapp.notification_action"
        )

    }

}
