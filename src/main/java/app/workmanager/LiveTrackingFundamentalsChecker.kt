/*
 * Decides whether live location tracking has stalled, and when it has, records which device
 * conditions could explain it. invoke wraps the suspend check in an Rx Completable. invokeActual
 * turns the stored last location's timestamps into ages. maybeRecordNoLocationThresholdFailure
 * acts only when the configured interval is reached during an order: it gathers GPS, foreground,
 * bubble, permission and service state into one cause record, then hands that record to
 * publishCauses. publishCauses launches one coroutine per matching condition in this class's
 * scope, and each of those coroutines throws a status-coded exception.
 */
package app.workmanager

import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import app.bubble.PorterBubbleController as FloatingBubbleController
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import kotlinx.coroutines.CoroutineName as CoroutineTag
import app.flow.ServiceStatus
import app.lifecycle3.IsAppInForeground
import app.location7.LocationRepo
import app.permission2.AppPermission
import app.permissions2.PermissionChecker
import dagger.Lazy as InstanceProvider
import app.servicestatus.ServiceStatusUseCase
import app.session3.PorterSessionManager as SessionManager
import app.util7.withStatusCode
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import driver.location2.NoLocationFetchedInDesiredIntervalCauses as NoLocationFetchedCauses
import `in`.porter.driverapp.shared.locations.commons.NoLocationFetchedInDesiredInterval
import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatRequest
import initializer.SuspendProvider
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import location.provider.BooleanCheck
import time.DateTimeUtility

class LiveTrackingFundamentalsChecker(
    private val analyticsManager: AnalyticsTracker,
    private val porterLocationRepo: InstanceProvider<LocationRepo>,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val stateTracker: StateTracker,
    private val dateTimeUtility: DateTimeUtility,
    private val isGpsEnabled: SuspendProvider<BooleanCheck>,
    private val isAppInForeground: IsAppInForeground,
    private val getServiceStatus: ServiceStatusUseCase,
    private val permissionChecker: PermissionChecker,
    private val floatingBubble: FloatingBubbleController,
    coroutineScope: CoroutineScope
) : CoroutineScope {

    companion object {}

    /**
     * In the context sum the right side wins for equal keys, so a dispatcher in the injected
     * context replaces Default. The injected Job also becomes the parent of every coroutine
     * launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + CoroutineTag("LiveTrackingFundamentalsChecker"))

    /**
     * Because this class is the CoroutineScope, the bare launch calls in the maybeThrow methods
     * run in scope and not in the rxCompletable coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The Completable completes once the check returns. Exceptions thrown by the launched cause
     * coroutines never reach it, because those coroutines belong to this class's scope.
     */
    fun invoke(): Completable {
        return rxCompletable {
            invokeActual()
        }
    }

    private suspend fun invokeActual() {
        if (remoteConfigRepo.remoteConfig.locationConfig.shouldCheckLocationFetchFailures.not()) {
            return
        }
        // A missing location or timestamp becomes 0, so its age equals the whole epoch time and
        // always exceeds the threshold.
        val phoneTS = porterLocationRepo.get().lastLocation?.locationTimestamp?.unixMillisLong ?: 0L
        val serverTS = porterLocationRepo.get().lastLocation?.driverTimestamp?.unixMillisLong ?: 0L
        val currentDeviceTs = dateTimeUtility.now().unixMillisLong.toDouble()
        // TimeSpan takes milliseconds, so now 120000 and a fix at 90000 give a 30-second age.
        val phoneTSTimeSpan = TimeSpan(currentDeviceTs - phoneTS)
        val serverTSTimeSpan = TimeSpan(currentDeviceTs - serverTS)
        withContext(Dispatchers.Default) {
            maybeRecordNoLocationThresholdFailure(phoneTSTimeSpan, serverTSTimeSpan)
        }
    }

    private suspend fun maybeRecordNoLocationThresholdFailure(
        locationTsTimeSpan: TimeSpan,
        driverTsTimeSpan: TimeSpan
    ) {
        SessionManager.startComponentSession("LiveTrackingFundamentalsChecker")
        // Only the location-timestamp age is compared; the driver-timestamp age is only reported.
        // An age exactly equal to the interval counts as a failure, since only a strictly smaller
        // age returns early.
        if (locationTsTimeSpan < (remoteConfigRepo.remoteConfig.locationConfig.desiredLocationFetchInterval)) {
            return
        } else {
            // Outside an order a stale location is expected, so nothing is reported.
            if (stateTracker.currentState != DriverState.in_order) {
                return
            }
            val causes = getCausesOfFailure(
                locationTsTimeSpan, driverTsTimeSpan
            )
            // publishCauses only launches coroutines and returns at once, so the analytics event
            // is recorded without waiting for them.
            publishCauses(causes)
            val event = mapOf(
                "locationTsTimeSpan" to "${locationTsTimeSpan.millisecondsLong}", "driverTsTimeSpan" to "${driverTsTimeSpan.millisecondsLong}"
            )
            // The payload is the map's toString form, for example {locationTsTimeSpan=30000,
            // driverTsTimeSpan=45000}.
            analyticsManager.recordDataEvent("no_location_in_threshold_v2", event.toString())
        }
    }

    private suspend fun getCausesOfFailure(
        locationTsTimeSpan: TimeSpan,
        driverTsTimeSpan: TimeSpan
    ): NoLocationFetchedCauses {

        val locationPermissionType = currentLocationPermission()
        val serviceStatus: ServiceStatus = getServiceStatus.invoke(LocationUploadForegroundService::class.java)
        // The provider first yields a BooleanCheck, which is then invoked to get the GPS state.
        val isGPSOn = isGpsEnabled.invoke().invoke()
        val isAppInBackground = isAppInForeground.invoke().not()
        val bubbleShown = floatingBubble.isFloatingBubbleVisible()
        // The granted flag is true for Fine or Coarse, and the type name is also kept as text.
        return NoLocationFetchedCauses(locationTsTimeSpan, driverTsTimeSpan, isGPSOn, isAppInBackground, bubbleShown, locationPermissionType != HeartbeatRequest.LocationPermissionType.None, "$locationPermissionType", serviceStatus.isRunning, serviceStatus.isInForeground)
    }

    /**
     * Fine is checked first, so a device holding both permissions reports Fine.
     */
    private fun currentLocationPermission(): HeartbeatRequest.LocationPermissionType {
        return when {
            permissionChecker.isGranted(AppPermission.FineLocation) -> {
                HeartbeatRequest.LocationPermissionType.Fine
            }

            permissionChecker.isGranted(AppPermission.CoarseLocation) -> {
                HeartbeatRequest.LocationPermissionType.Coarse
            }

            else -> {
                HeartbeatRequest.LocationPermissionType.None
            }
        }
    }

    /**
     * The throw happens inside a launched coroutine, so it goes to the scope's exception handling
     * and not to the caller. Code 501 marks an app that is in the background with no bubble shown.
     */
    private fun maybeThrowAppInBGException(failure: NoLocationFetchedCauses) {
        launch {
            if (failure.appInBackground && failure.bubbleShown.not()) {
                throw NoLocationFetchedInDesiredInterval.AppInBackgroundAndBubbleNotShown(failure).withStatusCode(501)
            }
        }
    }

    /**
     * Code 500 marks GPS being off.
     */
    private fun maybeThrowGPSException(failure: NoLocationFetchedCauses) {
        launch {
            if (failure.isGpsOn.not()) {
                throw NoLocationFetchedInDesiredInterval.GpsOff(failure).withStatusCode(500)
            }
        }
    }

    /**
     * Code 502 marks a missing Fine and Coarse permission.
     */
    private fun maybeThrowLocationPermissionException(failure: NoLocationFetchedCauses) {
        launch {
            if (failure.locationPermissionGranted.not()) {
                throw NoLocationFetchedInDesiredInterval.LocationPermissionNotGranted(failure).withStatusCode(502)
            }
        }
    }

    /**
     * Code 503 marks a location upload service that is not running.
     */
    private fun maybeThrowLocationServiceException(failure: NoLocationFetchedCauses) {
        launch {
            if (failure.locationServiceRunning.not()) {
                throw NoLocationFetchedInDesiredInterval.LocationServiceNotRunning(failure).withStatusCode(503)
            }
        }
    }

    /**
     * Code 504 is driven by isUnknownIssue, which is computed inside the cause record.
     */
    private fun maybeThrowUnknownException(failure: NoLocationFetchedCauses) {
        launch {
            if (failure.isUnknownIssue) {
                throw NoLocationFetchedInDesiredInterval.ReasonUnknown(failure).withStatusCode(504)
            }
        }
    }

    /**
     * Each check is independent, so one failure can yield several exceptions, for example GPS off
     * together with no permission.
     */
    private fun publishCauses(failure: NoLocationFetchedCauses) {
        maybeThrowGPSException(failure)
        maybeThrowAppInBGException(failure)
        maybeThrowLocationPermissionException(failure)
        maybeThrowLocationServiceException(failure)
        maybeThrowUnknownException(failure)
    }
}
