/*
 * Contract for sending a driver location upload request that requires authentication.
 */
package driver.location

import `in`.porter.driverapp.shared.schedulers.tracking.DriverLocationUploadRequest

interface DriverLocationUploadClient{
    suspend fun pushAuthenticated(request: DriverLocationUploadRequest)
}
