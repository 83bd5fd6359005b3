/*
 * Serializable enum of individual device checks, shared by requests and responses; without
 * SerialName annotations, each constant's JSON form is its exact name.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
enum class DiagnoseType {
    INTERNET_CONNECTION,
    LOCATION_SETTING,
    LOCATION_PERMISSION,
    BATTERY_LEVEL,
    BATTERY_OPTIMIZATION,
    BATTERY_SAVER,
    OVERLAY_PERMISSION,
    TEST_NOTIFICATION,
    UNKNOWN
}
