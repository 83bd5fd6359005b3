package `in`.porter.kmputils.locations.commons.exception

/**
 * Why a location could not be had: the permission is missing, Play services are unavailable, the
 * location setting is off, or no fix came in time.
 */
sealed class LocationServiceException(message: String) : Exception(message) {

    object PermissionException : LocationServiceException("Location permission not granted")

    object PlayServicesException : LocationServiceException("Play services not available")

    object SettingsException : LocationServiceException("Location settings not satisfied")

    object TimeoutException : LocationServiceException("Timed out waiting for a location")
}
