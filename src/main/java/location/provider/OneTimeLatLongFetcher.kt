/*
 * Declares a suspending one-shot fetch of the current coordinates that may return null.
 */
package location.provider

import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

interface OneTimeLatLongFetcher {
    /**
     * Adds these exceptions to the JVM signature so Java callers can catch the permission, timeout
     * and cancellation failures; Kotlin callers are not forced to.
     */
    @Throws(
        LocationServiceException.PermissionException::class,
        TimeoutCancellationException::class,
        CancellationException::class,
    )
    suspend fun fetchCurrentLatLng(): PorterLatLong?
}
