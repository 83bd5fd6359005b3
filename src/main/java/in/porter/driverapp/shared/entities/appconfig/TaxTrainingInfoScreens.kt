/*
 * Lists training screens named in config, decoded by their exact enum names.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.Serializable

@Serializable
enum class TaxTrainingInfoScreens {
    EARNING_DETAILS,
    START_TRIP,
    CASH_COLLECTION,
    WAYPOINT_DRAWER
}
