/*
 * Keeps the location upload foreground service and a floating bubble in step with app lifecycle
 * events. The invoke operator drops events that are not in the remotely configured trigger list.
 * For allowed events it launches separate coroutines: one shows the bubble on stop or hides it on
 * resume, and another stops the service on logout or tries to start it for any other event.
 * Starting depends on whether the service should run, whether it already runs, foreground state
 * and location permissions. While the bubble is shown, a configuration-change receiver is
 * registered so the bubble is rebuilt after such changes, and hiding the bubble unregisters it.
 */
package com.zenrevan.android.driverapp.locationTracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import appstate.AppLifecycleEvent
import app.bubble.PorterBubbleController
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.common.RecordingExceptionHandler
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import dagger.Lazy as InstanceProvider
import `in`.porter.driverapp.shared.entities.remoteconfig.DriverRemoteConfig
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lifecycle3.IsAppInForeground
import app.location4.ShouldLocationForegroundServiceRun
import logger.android.LoggerProvider
import app.permission3.LocationPermissionChecker
import app.permission3.OverlayPermissionChecker
import app.prefs4.AppState
import kotlinx.coroutines.CoroutineName as ScopeName
import app.servicestatus.ServiceStatusUseCase

class ForegroundServiceManager(
    private val application: MainApplication,
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val floatingBubble: PorterBubbleController,
    private val remoteConfigRepo: InstanceProvider<RemoteConfigRepo>,
    private val isOverlayPermissionGranted: OverlayPermissionChecker,
    private val appConfigRepo: InstanceProvider<AppConfigProvider>,
    private val shouldForegroundServiceRun: InstanceProvider<ShouldLocationForegroundServiceRun>,
    private val getServiceStatus: ServiceStatusUseCase,
    private val appState: InstanceProvider<AppState>,
    private val isAppInForeground: InstanceProvider<IsAppInForeground>,
    private val permissionChecker: LocationPermissionChecker
) : CoroutineScope by CoroutineScope(appLevelCoroutineScope.coroutineContext + ScopeName("ForegroundServiceManager")) {

    /**
     * One explicit intent is reused for both starting and stopping, so stopService targets the
     * same service that startForegroundService launched.
     */
    private val foregroundServiceIntent = Intent(application, LocationUploadForegroundService::class.java)
    private val configChangeCallback = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_CONFIGURATION_CHANGED) {
                launch {
                    /**
                     * if this was registered, that means floating widget service must be visible
                     */
                    maybeResetBubble()
                }
            }
        }
    }

    operator fun invoke(source: AppLifecycleEvent) {
        // The trigger list is read anew on every call, and events not in it do nothing at all,
        // including logout.
        if (!allowedTriggers.contains(source)) return

        // Bubble work and service work run as independent coroutines, so their order relative to
        // each other is not fixed.
        when (source) {
            AppLifecycleEvent.ApplicationResume -> launch { maybeStopShowingBubble() }
            AppLifecycleEvent.ApplicationStop -> launch { maybeStartShowingBubble() }
            else -> Unit
        }
        when (source) {
            AppLifecycleEvent.Logout -> launch { maybeStopForegroundService(source) }
            else -> launch { maybeStartForegroundService(source) }
        }
    }

    /**
     * Starts only when location permission is granted, and any exception from the start call is
     * recorded rather than thrown, so callers never see a failure.
     */
    private suspend fun actualStartService() {
        runCatching {
            if (permissionChecker.isLocationPermissionGranted()) {
                ContextCompat.startForegroundService(application, foregroundServiceIntent)
            }
        }.onFailure {
            RecordingExceptionHandler(it)
        }
    }

    private val allowedTriggers: List<AppLifecycleEvent>
        get() = DriverRemoteConfig.FOREGROUND_SERVICE_CONFIG.triggers

    private suspend fun maybeStartForegroundService(source: AppLifecycleEvent) {
        // The double call first obtains the lazily provided checker, then invokes it.
        val shouldServiceRun = shouldForegroundServiceRun.get()()
        if (!shouldServiceRun) return

        val isRunning = isForegroundServiceRunning()
        if (isRunning) return

        // A visible bubble makes this true, so the service then starts without the background
        // permission check.
        val condition = isApplicationInForeground()

        if (condition) {
            handleAppForegroundCase()
        } else {
            handleAppBackgroundCase()
        }
    }

    private suspend fun handleAppForegroundCase() {
        actualStartService()
    }

    /**
     * In background, the bubble may show when the app config enables it, and the service starts
     * only if background location permission is granted as well as the location permission checked
     * inside actualStartService.
     */
    private suspend fun handleAppBackgroundCase() {
        if (appConfigRepo.get().appConfig.showPreServiceBubble) {
            maybeStartShowingBubble()
        }
        if (permissionChecker.isBackgroundLocationPermissionGranted()) {
            actualStartService()
        }
    }

    private suspend fun maybeStopForegroundService(source: AppLifecycleEvent) {
        val shouldServiceRun = shouldForegroundServiceRun.get()()
        // Stopping mirrors starting: nothing happens unless the service should not run and is
        // currently running.
        if (shouldServiceRun) return

        val isRunning = isForegroundServiceRunning()
        if (!isRunning) return

        runCatching {
            application.stopService(foregroundServiceIntent)
        }.onFailure {
            RecordingExceptionHandler(it)
        }
    }

    private suspend fun maybeStartShowingBubble() {
        if (!canShowFloatingBubble()) return
        if (floatingBubble.isFloatingBubbleVisible()) return

        runCatching {
            floatingBubble.startShowingPorterBubble()
            // The receiver is registered only after the bubble starts, so if starting throws, no
            // receiver is added.
            application.registerReceiver(configChangeCallback, IntentFilter().apply { addAction(Intent.ACTION_CONFIGURATION_CHANGED) })
        }.onFailure {
            RecordingExceptionHandler(it)
            logger.error(it, message = { "error occurring during adding broadcast receiver" }, tag = FOREGROUND_SERVICE_MANAGER_COMPONENT)
        }
    }

    private suspend fun canShowFloatingBubble(): Boolean {
        return isOverlayPermissionGranted() && appState.get().isOnline()
    }

    private suspend fun maybeStopShowingBubble() {
        // Returning early when the bubble is hidden keeps the unregister call paired with an
        // earlier registration.
        if (!floatingBubble.isFloatingBubbleVisible()) return

        try {
            floatingBubble.stopShowingPorterBubble()
            application.unregisterReceiver(configChangeCallback)
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
            logger.error(e, message = { "error occurring during removing broadcast receiver" }, tag = FOREGROUND_SERVICE_MANAGER_COMPONENT)
        }
    }

    suspend fun isForegroundServiceRunning(): Boolean {
        return getServiceStatus(LocationUploadForegroundService::class.java).isRunning
    }

    private suspend fun maybeResetBubble() {
        // Stop then start: if the overlay permission was lost or the app state is no longer
        // online, the bubble stays hidden and the receiver stays unregistered.
        maybeStopShowingBubble()
        maybeStartShowingBubble()
    }

    private suspend fun isApplicationInForeground(): Boolean {
        // A visible floating bubble counts as being in the foreground.
        return if (floatingBubble.isFloatingBubbleVisible()) true else isAppInForeground.get()()
    }

    companion object : LoggerProvider {
        private const val FOREGROUND_SERVICE_MANAGER_COMPONENT = "ForegroundServiceManager"
    }
}
