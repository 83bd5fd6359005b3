/*
 * Pairs a location request with one location ready for upload.
 */
package com.zenrevan.android.driverapp.locationTracking

import app.location.PorterLocation

data class LocationUploadRequest(
    val locationRequest: LocationRequest,
    val location: PorterLocation
)
