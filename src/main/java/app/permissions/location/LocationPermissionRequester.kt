package app.permissions.location

/**
 * Requests the location permissions described by [LocationPermissionParams].
 */
interface LocationPermissionRequester {
    /**
     * Suspends while the request runs and returns its Boolean outcome.
     */
    suspend operator fun invoke(
        locationPermissionParams: LocationPermissionParams
    ): Boolean

}
