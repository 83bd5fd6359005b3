/*
 * Suspending entry points for opening system settings screens and handling a possibly null GPS
 * check failure.
 */
package root.config

interface SettingsNavigator {
    suspend fun openAirplaneModeSettings()
    suspend fun openDateSettings()
    suspend fun openGeneralSettings()
    suspend fun openOverlaySettings()
    suspend fun openNotificationSettings()
    suspend fun handleGpsStateCheckFailure(gpsStateCheckFailure: Exception?)
}
