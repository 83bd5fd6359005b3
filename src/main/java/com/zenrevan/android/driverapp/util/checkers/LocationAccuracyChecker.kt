/*
 * Checks whether the device's location settings meet the ORDER-mode location request, using the
 * Play services settings client. Each collection of checkResult builds the settings request,
 * suspends until the settings task finishes, and emits one CheckerResult. locationRequestProvider
 * has to be assigned before any collection.
 */
package com.zenrevan.android.driverapp.util.checkers

import android.Manifest
import android.os.Build
import checker.CheckerResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.location.tracking.LocationRequestProvider
import logger.android.Logger2
import logger.android.LoggerProvider

class LocationAccuracyChecker : BaseChecker(
    identifier = "com.therporter.android.driver.location_accuracy_issue"
) {
    override val checkerType: String
        get() = LocationAccuracyChecker::class.java.simpleName

    override val permissions: Array<String>
        get() = if (isAndroid10()) arrayOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        else arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    /**
     * Must be set before checkResult is collected; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationRequestProvider: LocationRequestProvider

    override val checkResult: Flow<CheckerResult>
        get() = flow {
            val locationRequest = locationRequestProvider.get(LocationMode.ORDER)
            val builder = LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(locationRequest)

            val client = LocationServices.getSettingsClient(mainApplication)
            val settingsRequest = builder.build()

            // Turns the callback-based settings Task into a suspend call. The Task completes
            // either successfully or with a failure, so only one of the two listeners resumes the
            // continuation.
            val result = suspendCancellableCoroutine<CheckerResult> { cont ->
                val task = client.checkLocationSettings(settingsRequest)
                task.addOnSuccessListener {
                    cont.resume(CheckerResult(true), null)
                }
                task.addOnFailureListener {
                    logger.info(
                        message = { "Check failed with message: ${it.message}" },
                        tag = "LocationAccuracyChecker"
                    )
                    // The exception goes into failureError so that the consumer of the result gets
                    // the failure cause, not just false.
                    cont.resume(CheckerResult(false, failureError = it), null)
                }
            }
            emit(result)
        }

    override val baseLogger: Logger2
        get() = logger

    override val requestCode: Int
        get() = 11

    // On Android 10 the background location permission is requested as well
    private fun isAndroid10() = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q

    /**
     * The companion object supplies the logger used by the failure listener and returned as
     * baseLogger.
     */
    companion object : LoggerProvider
}
