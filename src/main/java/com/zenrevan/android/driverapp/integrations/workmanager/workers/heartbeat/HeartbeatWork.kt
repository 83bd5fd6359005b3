/*
 * Gathers a snapshot of the driver's device, permission, connectivity and order state, uploads it
 * as a heartbeat and reports how the attempt ended. Calls run through invoke: it checks the
 * logged-in role and the battery first, then reads location settings, service status and driver
 * status, and fills one HeartbeatRequest from the injected providers. It then pushes user
 * properties, uploads while timing the call, and writes the timestamp, latency and unread count
 * back into AppState. AppState is shared state, read to derive the driver status and written only
 * after a successful upload; invokeRx exposes the same flow to RxJava callers.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.bubble.PorterBubbleController
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics3.UserAnalytics
import app.inject.GetConnectivityDetails
import analytics5.AnalyticsTracker
import analytics5.Cart
import crash.onError
import app.connectivity.DataSaverStatusProvider
import app.connectivity.mapToString
import initializer.SuspendProvider
import app.device2.DisplayStateReader
import app.device2.BooleanCheck as IsDeveloperModeOn
import app.deviceid.DeviceIdProvider
import app.error.ExceptionType
import location.provider.BooleanCheck
import app.heartbeat.HeartbeatUploader
import javax.inject.Provider
import app.lifecycle3.IsAppInForeground
import app.location7.LocationRepo
import app.usecases.LocationSettingsCheck
import logger.android.LoggerProvider
import outcome2.Outcome
import app.permission3.OverlayPermissionChecker
import app.permission2.AppPermission
import app.permissions2.PermissionChecker
import app.battery.BatteryStatusProvider
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import io.reactivex.Completable
import belvaren.SingleFactory
import app.servicestatus.ServiceStatusUseCase
import app.prefs4.AppState
import telephony2.DataRoamingChecker
import telephony2.NetworkGenerationProvider
import telephony2.NetworkOperatorNameProvider
import com.annimon.stream.Optional
import com.google.android.gms.common.api.ResolvableApiException
import com.soywiz.klock.measureTimeWithResult
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.http.GetBaseRequestParams
import com.zenrevan.android.driverapp.model.notifications.messages.BaseMessage
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.locationSettings.data.models.LocationSettingsStatusRequest
import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatRequest
import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatRequest.DriverStatus
import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatRequest.LocationPermissionType
import org.joda.time.DateTime

class HeartbeatWork internal constructor(
    private val getLoggedInDriverRole: GetLoggedInDriverRole,
    private val analyticsManager: AnalyticsTracker,
    private val application: MainApplication,
    private val appState: AppState,
    private val cart: Cart,
    private val heartbeatApi: HeartbeatUploader,
    private val getBaseRequestParams: GetBaseRequestParams,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val permissionChecker: PermissionChecker,
    private val getConnectivityDetails: GetConnectivityDetails,
    private val powerStats: BatteryStatusProvider,
    private val deferredIsGPSEnabled: SuspendProvider<BooleanCheck>,
    private val locationSettingsCheck: LocationSettingsCheck,
    private val checkOverlayPermission: OverlayPermissionChecker,
    private val getDeviceId: DeviceIdProvider,
    private val porterLocationRepo: Provider<LocationRepo>,
    private val getServiceStatus: ServiceStatusUseCase,
    private val floatingBubble: PorterBubbleController,
    private val isDeveloperModeOn: IsDeveloperModeOn,
    private val getDisplayState: DisplayStateReader,
    private val getNetworkType: NetworkGenerationProvider,
    private val getNetworkProvider: NetworkOperatorNameProvider,
    private val getDataSaverStatus: DataSaverStatusProvider,
    private val isDataRoamingEnabled: DataRoamingChecker,
    private val mutableUserPropertiesRepo: UserAnalytics,
    private val isAppInForeground: IsAppInForeground,
    private val rootPrefs: UserPrefsWrapper,
    private val appConfigRepo: AppConfigProvider
) {

    // Battery level already scaled to a percentage, plus the raw EXTRA_STATUS value, or -1 when
    // that extra is absent.
    private data class BatteryData(
        val percentage: Int,
        val status: Int
    )

    // Outcome of one invoke call, so callers can tell a role-check failure, a missing battery
    // reading and an upload exception apart from success.
    sealed class HeartbeatResult {
        object Error : HeartbeatResult()
        object BatteryUnavailable : HeartbeatResult()
        object RequestFailed : HeartbeatResult()
        object Success : HeartbeatResult()
    }

    // Passing a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent without
    // subscribing, so nothing has to be unregistered; a null intent yields null, which invoke
    // turns into BatteryUnavailable.
    private fun batteryData(): BatteryData? = application.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )?.let { intent ->

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // Percentage uses integer division after multiplying by 100, so level 2 with scale 3 gives
        // 200 / 3 = 66, truncated rather than rounded.
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        BatteryData(
            percentage = (level * 100 / scale),
            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        )
    }

    // Checks run in a fixed order, so the first match wins: an order in the cart beats everything,
    // then a stored order id, then online, then logged in.
    private suspend fun getDriverStatus(): DriverStatus {
        return if (cart.isOrderPresent())
            // Example: a driver who is online with a non-empty order id but nothing in the cart
            // reports accept_screen, not online.
            DriverStatus.in_order else if (appState.getOrderId().isNotEmpty()) {
            DriverStatus.accept_screen
        } else if (appState.isOnline()) {
            DriverStatus.online
        } else if (appState.isLoggedIn()) {
            // Logged in but not online maps to offline; only when every earlier check fails is
            // logged_out reported.
            DriverStatus.offline
        } else
            DriverStatus.logged_out
    }

    // Only ResolvableApiException gets its own type; every other exception collapses into
    // UNKNOWN_EXCEPTION.
    private fun mapExceptionType(exception: Exception): ExceptionType {
        return when (exception) {
            is ResolvableApiException -> ExceptionType.RESOLVABLE_API_EXCEPTION
            else -> ExceptionType.UNKNOWN_EXCEPTION
        }
    }

    // Fine is checked first, so a user who granted both reports Fine, and None is sent only when
    // neither is granted.
    private fun getLocationPermissionLevel(): LocationPermissionType {
        return if (permissionChecker.isGranted(AppPermission.FineLocation)) {
            LocationPermissionType.Fine
        } else if (permissionChecker.isGranted(AppPermission.CoarseLocation)) {
            LocationPermissionType.Coarse
        } else {
            LocationPermissionType.None
        }
    }

    // Returns null when the settings check reports Idle, so the request carries no settings
    // details; a Failure is turned into a descriptive request object instead.
    private suspend fun getLocationSettingsDetails(): LocationSettingsStatusRequest? {
        val outcome = locationSettingsCheck.invoke()

        return when (outcome) {
            Outcome.Idle -> null
            is Outcome.Failure -> buildIncorrectSettingsRequest(outcome.exception)
        }
    }

    // The message embeds the exception's runtime class and message, and the timestamp is
    // wall-clock milliseconds taken when the request is built.
    private fun buildIncorrectSettingsRequest(exception: Exception): LocationSettingsStatusRequest {
        val type = mapExceptionType(exception)
        return LocationSettingsStatusRequest(
            type,
            message = "Got incorrect settings with type: ${exception::class.java}, ${exception.message}",
            timestamp = System.currentTimeMillis()
        )
    }

    // From Android Q the background permission is separate and must be checked itself; on older
    // versions coarse location is treated as enough for background access.
    private fun hasBackgroundLocationAccess(): Boolean = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> permissionChecker.isGranted(
            AppPermission.BackgroundLocationPermission
        )
        else -> permissionChecker.isGranted(AppPermission.CoarseLocation)
    }

    /**
     * Returns true if the user has navigated to Google Maps
     * from the app and the app is not in the foreground.
     */
    private suspend fun isNavigatingToGoogleMap(isAppInForeground: Boolean): Boolean {
        return if (isAppInForeground) {
            false
        } else {
            // A null read from prefs is treated as false, so a missing key never reports the map
            // as open.
            rootPrefs.readBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, false) ?: false
        }
    }

    // Exceptions thrown while the request is being built are outside the try below and reach the
    // caller; only the upload block is caught and mapped to Error.
    suspend operator fun invoke(): HeartbeatResult {
        val loggedInRole = getLoggedInDriverRole()
        // Returns before any battery, analytics or network work when the role lookup did not
        // succeed.
        if (!loggedInRole.isSuccess()) {
            return HeartbeatResult.RequestFailed
        }

        // Without a sticky battery intent the heartbeat is skipped entirely rather than sent with
        // placeholder values.
        val battery = batteryData() ?: return HeartbeatResult.BatteryUnavailable
        analyticsManager.maybeInit()
        val locationSettingsStatus = getLocationSettingsDetails()
        val backgroundServiceStatus = getServiceStatus(LocationUploadForegroundService::class.java)
        val driverStatus = getDriverStatus()
        // Read once and reused both for the request field and for the Google Maps check, so the
        // two values always agree.
        val appInForeground = isAppInForeground()
        // Logs the raw driver state when a logged-out status is about to be reported
        if (driverStatus == DriverStatus.logged_out && remoteConfigRepo.remoteConfig
            .enableHeartBeatDriverLog
        ) {
            // Calls getLoggedInDriverRole again and re-reads cart and AppState, so the logged
            // values are fresh reads and can differ from those that produced driverStatus.
            logger.debug(
                contextMap = mapOf(
                    "driver_role" to getLoggedInDriverRole().toString(),
                    "in_order" to cart.isOrderPresent().toString(),
                    "accept_screen" to appState.getOrderId(),
                    "is_online" to appState.isOnline().toString(),
                    "is_loggedIn" to appState.isLoggedIn().toString(),
                    "msisdn" to appState.getMsisdn()
                ),
                msgSupplier = { "HeartBeat Driver State in HeartBeat Worker: When $driverStatus" },
                className = "HeartbeatWork"
            )
        }
        // Most fields call their provider here, in argument order; the location repo is fetched
        // twice, once for the last timestamp and once for the mocked flag.
        val request = HeartbeatRequest(
            getBaseRequestParams(),
            driverStatus = driverStatus,
            orderId = appState.getOrderId(),
            batteryPercentage = battery.percentage,
            batteryStatus = battery.status,
            backgroundLocationPermissionAvailable = hasBackgroundLocationAccess(),
            connectivityDetails = getConnectivityDetails().toMP(),
            batterySaverModeOn = powerStats.isBatterySaverOn(),
            locationPowerSaverMode = powerStats.locationPowerSaveMode,
            locationPermissionType = getLocationPermissionLevel(),
            isAppInForeground = appInForeground,
            gpsOn = deferredIsGPSEnabled()(),
            locationSettingsDetails = locationSettingsStatus,
            isOverlayPermissionGiven = checkOverlayPermission(),
            osVersion = Build.VERSION.RELEASE,
            deviceId = getDeviceId(),
            lastLocationTimeStamp = porterLocationRepo.get().lastLocation?.driverTimestamp?.unixMillisLong,
            locationServiceRunning = backgroundServiceStatus.isRunning,
            locationServiceRunningInFg = backgroundServiceStatus.isInForeground,
            appVersion = 528,
            manufacturer = Build.MANUFACTURER,
            isBubbleShown = floatingBubble.isFloatingBubbleVisible(),
            isDeveloperModeOn = isDeveloperModeOn(),
            isLastLocationMocked = porterLocationRepo.get().lastLocation?.isLocationMocked,
            displayState = getDisplayState().name,
            networkProvider = getNetworkProvider(),
            networkType = getNetworkType(),
            dataSaverStatus = getDataSaverStatus().mapToString(),
            isDataRoamingEnabled = isDataRoamingEnabled(),
            isGoogleMapOpen = isNavigatingToGoogleMap(appInForeground),
            batteryPermissionGiven = powerStats.batteryUsageMode,
            geoRegionId = "${appConfigRepo.getAppConfig().geoRegionId}"
        )
        // Runs before the upload and whether or not it succeeds, refreshing the version and device
        // properties on every heartbeat that gets this far.
        mutableUserPropertiesRepo.addUserProperties(
            mapOf(
                "version_code" to 528,
                "version_name" to "5.134.3",
                "device_id" to getDeviceId(),
                "version" to Build.VERSION.RELEASE
            )
        )
        return try {
            // Times only the upload call; the elapsed time is stored below as the latency.
            val timedValue = measureTimeWithResult {
                heartbeatApi.uploadHeartbeat(
                    request = request
                )
            }
            // Timestamp and latency are written only after uploadHeartbeat returns without
            // throwing, so a failed attempt leaves the previous values in place.
            appState.setHeartbeatTimestamp(DateTime.now())
            appState.putLong("last_heartbeat_api_latency", timedValue.time.millisecondsLong)
            // A null upload result skips the unread-count update but still counts as Success.
            timedValue.result?.let {
                BaseMessage.updateUnreadCount(application, appState, it.unreadMessagesCount)
            }
            // Success and failure are recorded only when the remote config flag enables it; the
            // failure path also passes the exception.
            if (remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordHeartbeatResult) {
                analyticsManager.recordHeartbeatUploadResult(true, Optional.empty())
            }
            HeartbeatResult.Success
        } catch (e: Exception) {
            // Any exception in the try, including from the AppState writes or the unread-count
            // update, lands here and returns Error instead of propagating.
            e.onError()
            if (remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordHeartbeatResult) {
                analyticsManager.recordHeartbeatUploadResult(false, Optional.of(e))
            }
            HeartbeatResult.Error
        }
    }

    fun invokeRx(): Completable {
        // Runs the suspend invoke through SingleFactory and drops the HeartbeatResult with
        // ignoreElement, so Rx callers see completion without learning whether the result was
        // Success, Error or a skipped run.
        return SingleFactory.fromSuspendedFunction { invoke() }.ignoreElement()
    }

    // Supplies the logger used for the logged-out debug entry in invoke.
    companion object : LoggerProvider
}
