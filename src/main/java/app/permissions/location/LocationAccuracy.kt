package app.permissions.location

/**
 *  Represents the accuracy of location data.
 */
enum class LocationAccuracy {
    /**
     * FINE maps to AppPermission.FineLocation and APPROX maps to AppPermission.CoarseLocation.
     */
    FINE, APPROX
}
