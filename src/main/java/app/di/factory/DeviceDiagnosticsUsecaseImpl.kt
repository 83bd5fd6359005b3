/*
 * Answers device diagnostic queries on demand and carries out setting changes, reporting some
 * outcomes through a shared flow. `invoke` reads the current state of one category (network, GPS,
 * location permission, battery level, battery optimization, battery saver, overlay) and returns it
 * as a `DiagnoseResponse`. `changeSetting` dispatches by category to a permission request, the
 * battery optimization request, the battery saver screen or the overlay settings screen. Location
 * permission, battery saver and GPS-enable outcomes are pushed as (type, Boolean) pairs into
 * `deviceSettingFlow`, which callers observe through `getDeviceSettingModificationResult`. The
 * overlay and battery optimization paths emit nothing from this class, so callers must re-query
 * them through `invoke`.
 */
package app.di.factory

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.battery.BatteryStatusProvider
import app.common.RecordingExceptionHandler
import app.common.newMutableSharedFlow
import app.connectivity3.ConnectivityMonitor
import app.di.singleton.TestOrderNotificationStore
import app.dispatchers.DispatcherProvider
import app.location.tracking.PermissionChecker
import app.logging3.ActivityLogger
import app.permissions.RequestBatteryOptimization
import app.webview2.DiagnoseController
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseResponse
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import location.provider.GpsEnabler
import logger.android.LoggerProvider
import java.lang.ref.WeakReference

class DeviceDiagnosticsUsecaseImpl(
    private val context: Context,
    private val requestBatteryOptimization: RequestBatteryOptimization,
    private val locationPermissionRequest: PermissionChecker,
    private val connectivityListener: ConnectivityMonitor,
    private val powerStats: BatteryStatusProvider,
    private val activity: WeakReference<Activity>,
    private val diagnoseTestOrderNotificationRepo: TestOrderNotificationStore,
) : DiagnoseController {

    /**
     * A successful result is emitted under `LOCATION_PERMISSION`. An error is only logged, so
     * observers of the flow receive nothing for a failed request.
     */
    private fun requestLocationPermission() {
        locationPermissionRequest()
            .subscribe(
                {
                    deviceSettingFlow.tryEmit(DiagnoseType.LOCATION_PERMISSION to it)
                },
                {
                    logger.info(
                        message = { "Location Permission not granted" },
                        tag = "DeviceDiagnosticsUsecaseImpl",
                    )
                },
            )
    }

    /**
     * Every emission uses `tryEmit`, so whether a value survives without a ready collector depends
     * on the buffer that `newMutableSharedFlow` configures.
     */
    private val deviceSettingFlow = newMutableSharedFlow<Pair<DiagnoseType, Boolean>>()

    /**
     * Reads `PowerManager` directly. `invoke` answers `BATTERY_SAVER` from `powerStats` instead,
     * so the value reported after a change and the value from a later query come from different
     * sources.
     */
    private fun isPowerSaveMode(context: Context) =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    /**
     * Matches the manufacturer case-insensitively, so "Xiaomi" and "XIAOMI" both pick the vendor
     * component. Every other maker gets the standard battery saver settings action. If a launch
     * throws, the `runCatching` in `openBatterySaverSettings` turns it into a false result.
     */
    private fun getSaverIntent(): Intent {
        val manufacturer = Build.MANUFACTURER
        return when {
            manufacturer.equals("xiaomi", ignoreCase = true) -> Intent().apply {
                component = ComponentName(
                    "com.miui.powerkeeper",
                    "com.miui.powerkeeper.ui.PowerSettings",
                )
            }

            manufacturer.equals("huawei", ignoreCase = true) -> Intent().apply {
                component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity",
                )
            }

            else -> Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
        }
    }

    /**
     * Treats the capacity percentage as healthy only when it is strictly above 50: 51 gives true,
     * 50 gives false.
     */
    private fun batteryLevel(): Boolean {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel =
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return batteryLevel > 50
    }

    /**
     * Only the GPS provider is checked, so network-based location being on still yields false.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * The activity is started on the main dispatcher. When the activity is null nothing is
     * launched, but the delay still runs and the caller still reads the power save state.
     */
    private suspend fun launchBatterySaverSettings(
        activity: Activity?,
        intent: Intent,
    ) {
        withContext(DispatcherProvider.mainDispatcher) {
            activity?.let {
                ActivityLogger.startActivityLogged(it, intent, "DeviceDiagnosticsUsecaseImpl")
            }
        }
        // Wait before the power save state is read back
        delay(5000)
    }

    /**
     * After the settings screen returns, the current power save mode is emitted, where true means
     * saver on. Any non-cancellation failure is recorded and reported as false.
     */
    private suspend fun openBatterySaverSettings(activity: Activity?) {
        val intent = getSaverIntent()
        runCatching {
            launchBatterySaverSettings(activity, intent)
            deviceSettingFlow.tryEmit(DiagnoseType.BATTERY_SAVER to isPowerSaveMode(context))
        }.onFailure {
            // Rethrowing keeps cancellation, for example during the five-second delay, from being
            // reported as a false result.
            if (it is CancellationException) throw it
            RecordingExceptionHandler(it)
            deviceSettingFlow.tryEmit(DiagnoseType.BATTERY_SAVER to false)
        }
    }

    /**
     * The package URI points the settings screen at this app's own entry. `NEW_TASK` lets the
     * screen be started from a non-Activity context. No result is emitted, so the state must be
     * re-read through `invoke`.
     */
    private suspend fun openOverLayPermissionSetting(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:${context.packageName}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching {
            ActivityLogger.startActivityLogged(context, intent, "DeviceDiagnosticsUsecaseImpl")
        }.onFailure {
                logger.error(
                    message = { "overlay permission can't be resolved" },
                    tag = "DeviceDiagnosticsUsecaseImpl",
                )
            RecordingExceptionHandler(it)
        }
    }

    /**
     * Only four categories act here. GPS is enabled through `invokeEnableGPS`, and the remaining
     * categories, such as `INTERNET_CONNECTION` and `BATTERY_LEVEL`, are ignored.
     */
    override suspend fun changeSetting(diagnoseType: DiagnoseType) {

        when (diagnoseType) {
            DiagnoseType.LOCATION_PERMISSION -> {
                requestLocationPermission()
            }

            DiagnoseType.BATTERY_OPTIMIZATION -> {
                requestBatteryOptimization()
            }

            DiagnoseType.BATTERY_SAVER -> {
                // The weak reference may already be cleared. In that case `null` is passed and no
                // screen opens, but a result is still emitted after the wait.
                openBatterySaverSettings(activity.get())
            }

            DiagnoseType.OVERLAY_PERMISSION -> {
                openOverLayPermissionSetting(context)
            }

            else -> Unit
        }
    }

    override fun getDeviceSettingModificationResult(): SharedFlow<Pair<DiagnoseType, Boolean>> =
        deviceSettingFlow.asSharedFlow()

    override fun getDiagnoseTestOrderNotificationResult(): Flow<Boolean> =
        diagnoseTestOrderNotificationRepo.getTestOrderNotification()

    /**
     * Runs synchronously and only reads state, never changing it. Any category not matched below
     * is answered as `UNKNOWN` with false rather than with the requested type.
     */
    override fun invoke(request: DiagnoseRequest): DiagnoseResponse {
        val result = when (request.type) {
            DiagnoseType.INTERNET_CONNECTION -> {
                DiagnoseResponse(
                    category = DiagnoseType.INTERNET_CONNECTION,
                    state = connectivityListener.isNetworkAvailable(),
                )
            }

            DiagnoseType.LOCATION_SETTING -> {
                DiagnoseResponse(
                    category = DiagnoseType.LOCATION_SETTING,
                    state = isGpsEnabled(),
                )
            }

            // Only fine location counts, so a coarse-only grant reports false.
            DiagnoseType.LOCATION_PERMISSION -> {
                DiagnoseResponse(
                    category = DiagnoseType.LOCATION_PERMISSION,
                    state = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ) == PackageManager.PERMISSION_GRANTED,
                )
            }

            DiagnoseType.BATTERY_LEVEL -> {
                DiagnoseResponse(
                    category = DiagnoseType.BATTERY_LEVEL,
                    state = batteryLevel(),
                )
            }

            DiagnoseType.BATTERY_OPTIMIZATION -> {
                DiagnoseResponse(
                    category = DiagnoseType.BATTERY_OPTIMIZATION,
                    state = powerStats.isBatteryOptimizationEnabled(),
                )
            }

            DiagnoseType.BATTERY_SAVER -> {
                DiagnoseResponse(
                    category = DiagnoseType.BATTERY_SAVER,
                    state = powerStats.isBatterySaverOn(),
                )
            }

            DiagnoseType.OVERLAY_PERMISSION -> {
                DiagnoseResponse(
                    category = DiagnoseType.OVERLAY_PERMISSION,
                    state = canDrawOverlays(),
                )
            }

            else -> {
                DiagnoseResponse(
                    category = DiagnoseType.UNKNOWN,
                    state = false,
                )
            }
        }
        return result
    }

    /**
     * Waits for the `GpsEnabler` outcome and reports it under `LOCATION_SETTING`, the same
     * category `invoke` answers from `isGpsEnabled`.
     */
    override suspend fun invokeEnableGPS(enableGPS: GpsEnabler) {
        val isGpsEnabled = enableGPS()
        deviceSettingFlow.tryEmit(DiagnoseType.LOCATION_SETTING to isGpsEnabled)
    }

    /**
     * Supplies the `logger` used by the permission and overlay failure paths.
     */
    companion object : LoggerProvider
}
