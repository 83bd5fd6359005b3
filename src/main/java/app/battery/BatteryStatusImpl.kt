/*
 * Reports the app's battery-related state to BatteryStatusProvider callers by reading
 * PowerManager, ActivityManager and system settings. Nothing is cached, so every getter and method
 * queries the system again on each access. Several results branch on SDK_INT, with API 28 (P) as
 * the dividing line. Battery saver detection branches on Build.MANUFACTURER and reads a vendor
 * setting for two manufacturers, falling back to PowerManager for all others.
 */
package app.battery

import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context.ACTIVITY_SERVICE
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.PowerManager
import android.os.PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF
import android.os.PowerManager.LOCATION_MODE_FOREGROUND_ONLY
import android.os.PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF
import android.os.PowerManager.LOCATION_MODE_NO_CHANGE
import android.os.PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF
import android.provider.Settings
import androidx.annotation.RequiresApi
import logger.android.LoggerProvider

class BatteryStatusImpl(
    private val powerManager: PowerManager,
    private val contentResolver: ContentResolver,
    private val application: Application
) : BatteryStatusProvider {
    /**
     * Returns false when runningAppProcesses is null. Otherwise it returns true if any listed
     * process name equals the package name exactly, so a process whose name adds a suffix to the
     * package name does not match.
     */
    private fun isAppProcessRunning(): Boolean {
        val activityManager = application.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses ?: return false
        return processes.any {
            it.processName == application.packageName
        }
    }

    /**
     * From P on this reads the system restriction flag; below P it falls back to process presence.
     */
    @Suppress("DEPRECATION")
    @get:RequiresApi(Build.VERSION_CODES.P)
    private val isBackgroundRestricted: Boolean
        get() = if (SDK_INT >= Build.VERSION_CODES.P) {
            (application.getSystemService(ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
        } else {
            isAppProcessRunning()
        }

    // Huawei reports its power saver through a vendor-specific system setting
    @Suppress("SpellCheckingInspection")
    private val isHuaweiPowerSaverOn: Boolean
        get() =
            try {
                // Only a value of 4 counts as on. getInt without a default throws
                // SettingNotFoundException when the setting is absent, and the catch below handles
                // that.
                Settings.System.getInt(contentResolver, "SmartModeStatus") == 4
            } catch (e: Settings.SettingNotFoundException) {
                logger.error(e, message = {
                    "Error in isBatterySaverOn"
                }, tag = "PowerStatsImpl")
                // A missing setting is logged and reported as saver off, so callers never see the
                // exception.
                false
            }

    // Xiaomi reports its power saver through a vendor-specific system setting
    @Suppress("SpellCheckingInspection")
    private val isXiaomiPowerSaverOn: Boolean
        get() =
            try {
                // Only a value of 1 counts as on. An absent setting is logged and read as off, the
                // same way as in the Huawei getter.
                Settings.System.getInt(contentResolver, "POWER_SAVE_MODE_OPEN") == 1
            } catch (e: Settings.SettingNotFoundException) {
                logger.error(e, message = {
                    "Error in isBatterySaverOn"
                }, tag = "PowerStatsImpl")
                false
            }

    /**
     * Turns a PowerManager location power-save constant into its constant name; any unmatched
     * value gives UNKNOWN.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun locationModeName(mode: Int): String =
        when (mode) {
            LOCATION_MODE_NO_CHANGE -> "LOCATION_MODE_NO_CHANGE"
            LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
            LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
            LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
            LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF"
            else -> "UNKNOWN"
        }

    override val batteryUsageMode: String
        get() =
            when {
                // This check runs first, so on every SDK level a true result yields Unrestricted
                // before background restriction is looked at.
                isBatteryOptimizationEnabled() -> "Unrestricted"
                // From P on, the restriction flag splits the remaining case. Below P the two
                // cannot be told apart here, so a combined label is returned.
                SDK_INT >= Build.VERSION_CODES.P -> {
                    if (isBackgroundRestricted) "Restricted" else "Optimized"
                }

                else -> "Optimized or Restricted"
            }

    /**
     * Delegates to PowerManager.isIgnoringBatteryOptimizations for this app's own package name.
     */
    override fun isBatteryOptimizationEnabled(): Boolean = powerManager.isIgnoringBatteryOptimizations(application.packageName)

    /**
     * The manufacturer match is exact and ignores case, so "XIAOMI" matches but any other spelling
     * falls through to the next branch.
     */
    override fun isBatterySaverOn(): Boolean =
        if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
            isXiaomiPowerSaverOn
        } else if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) {
            isHuaweiPowerSaverOn
        } else {
            powerManager.isPowerSaveMode
        }

    override val locationPowerSaveMode: String
        get() =
            if (SDK_INT >= Build.VERSION_CODES.P) {
                // Only reached on P and later, where PowerManager.locationPowerSaveMode is
                // available.
                locationModeName(powerManager.locationPowerSaveMode)
            } else {
                "OPERATION_NOT_SUPPORTED"
            }

    /**
     * The companion implements LoggerProvider, which supplies the logger used by the vendor
     * setting getters.
     */
    companion object : LoggerProvider
}
