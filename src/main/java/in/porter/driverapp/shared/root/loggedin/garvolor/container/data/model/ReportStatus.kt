/*
 * Serializable set of three report states, encoded by their constant names.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ReportStatus {
    ONGOING, GENERATED, NOT_GENERATED,
}
