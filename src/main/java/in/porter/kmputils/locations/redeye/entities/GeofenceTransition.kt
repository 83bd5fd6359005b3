package `in`.porter.kmputils.locations.redeye.entities

/**
 * The geofence transitions that the receiver dispatches.
 */
enum class GeofenceTransition {
    GEOFENCE_TRANSITION_ENTER,
    GEOFENCE_TRANSITION_EXIT,
    GEOFENCE_TRANSITION_DWELL
}
