package app.triprequest

import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingReason

/**
 * Built-in calling reasons used when the app config has no p2c_calling_popups_config. The entries
 * of these lists are not in this tree; the remote config supplies the options.
 */
object TripReasons {
    val START_TRIP_REASONS: List<P2CCallingReason> = emptyList()
    val END_TRIP_REASONS: List<P2CCallingReason> = emptyList()
}
