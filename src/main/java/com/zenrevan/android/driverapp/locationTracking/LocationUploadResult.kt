/*
 * Represents a location upload outcome: success with the driver location, or failure with its
 * throwable.
 */
package com.zenrevan.android.driverapp.locationTracking

sealed class LocationUploadResult {
  data class Success(val fireStoreDriverLocation: FirestoreDriverLocation) : LocationUploadResult()
  data class Failure(val throwable: Throwable) : LocationUploadResult()
}
