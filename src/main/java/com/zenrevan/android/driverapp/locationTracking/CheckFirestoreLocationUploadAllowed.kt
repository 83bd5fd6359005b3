/*
 * Decides whether driver locations may be uploaded to Firestore. On each call it reads the
 * Firestore location mode from the app config, maps it to a yes or no answer, and logs the result
 * at debug level before returning it.
 */
package com.zenrevan.android.driverapp.locationTracking

import app.prefs4.AppState
import analytics3.AppConfigProvider
import `in`.porter.driverapp.shared.entities.appconfig.FirestoreLocationMode
import logger.android.LoggerProvider
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker

class CheckFirestoreLocationUploadAllowed(
    private val appState: AppState,
    private val stateTracker: StateTracker,
    private val appConfigRepo: AppConfigProvider
) {

    suspend operator fun invoke(): Boolean {
        // The when has no else branch, so a new mode added to the config type must be handled
        // here.
        val allowed = when (appConfigRepo.getAppConfig().firestoreLocationMode) {
            FirestoreLocationMode.off -> false
            FirestoreLocationMode.always -> true
            FirestoreLocationMode.online -> appState.isOnline()
            // Only the current tracker state counts, so any state other than in_order gives false.
            FirestoreLocationMode.in_order -> stateTracker.currentState == DriverState.in_order
        }
        logger.debug { "CheckFirestoreLocationUploadAllowed = $allowed" }
        return allowed
    }

    companion object : LoggerProvider
}
