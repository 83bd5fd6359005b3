/*
 * Result of a destination upload: success, or failure carrying its throwable.
 */
package com.zenrevan.android.driverapp.locationTracking

sealed class DestinationUploadResult {
    object Success : DestinationUploadResult()
    data class Failure(val throwable: Throwable) : DestinationUploadResult()
}
