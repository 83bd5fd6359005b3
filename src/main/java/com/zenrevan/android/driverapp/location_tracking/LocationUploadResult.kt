/*
 * Models an upload result as either a success singleton or a failure carrying its throwable.
 */
package com.zenrevan.android.driverapp.location_tracking

sealed class LocationUploadResult {
    /**
     * Upload succeeded.
     */
    object Success : LocationUploadResult()

    /**
     * Failed to upload.
     */
    data class Failure(val throwable: Throwable) : LocationUploadResult()
}
