/*
 * Serializable set of diagnosis groups, named by DiagnoseRequest as its category.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
enum class DiagnoseCategory {
    CHECK_DEVICE_SETTINGS,
    MODIFY_DEVICE_SETTINGS,
    TEST_ORDER_NOTIFICATION
}
