/*
 * Turns live snapshots of one Firestore channel document into a stream of whether the driver's
 * location should be uploaded. getShouldPublishLocation listens to the document, retries Firestore
 * failures through shouldRetryFirebaseException and handleFirebaseException, and reads the upload
 * flag from the locationConfig field. Any error left after the retries is logged and replaced by
 * true. Permission or authentication failures trigger a sign-in attempt before the next retry.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking

import app.common.RecordingExceptionHandler
import kotlinx.coroutines.CoroutineName
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ktx.snapshots
import firebaseauth2.FirebaseSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.retryWhen
import logger.android.LoggerProvider

/**
 * Later context elements replace earlier ones, so Dispatchers.Default is used only when the given
 * scope carries no dispatcher of its own.
 */
class ShouldUploadToFireStore(
    private val firebaseAuthenticator: FirebaseSessionManager,
    private val coroutineScope: CoroutineScope,
) : CoroutineScope by CoroutineScope(
    Dispatchers.Default +
        coroutineScope.coroutineContext +
        CoroutineName("ShouldUploadToFireStore"),
) {

    private val fireStore by lazy { FirebaseFirestore.getInstance() }

    companion object : LoggerProvider {
        private const val COMPONENT_NAME = "ShouldUploadToFireStore"
        private const val LOCATION_CONFIG = "locationConfig"
        private const val CHANNEL = "channels-production"
    }

    private fun getDocumentRef(channelId: String) = fireStore.collection(CHANNEL).document(channelId)

    private suspend fun handleFirebaseException(exception: FirebaseFirestoreException, channelId: String, crn: String) {
        // Every path throws: a null sign-in result gives an authentication exception, and all
        // other cases, including a successful sign-in, give a config read exception.
        if (exception.code == FirebaseFirestoreException.Code.PERMISSION_DENIED || exception.code == FirebaseFirestoreException.Code.UNAUTHENTICATED) {
            val result = firebaseAuthenticator.signIn()
            if (result == null) {
                throw TrackingExperienceException.FireStoreAuthenticationException(
                    exception,
                    crn,
                    channelId,
                )
            }
        }
        throw TrackingExperienceException.FireStoreConfigReadException(exception, crn, channelId)
    }

    /**
     * The catch operator ends the upstream flow, so the stream emits defaultValue once and then
     * completes.
     */
    private fun <T> Flow<T>.logAndIgnoreErrors(channelId: String, crn: String, defaultValue: T) = catch { e ->
        logger.error(
            e,
            message = { "Firestore_Tracking Error reading loc config crn: ${crn},channelID: ${channelId},error: $e" },
            tag = COMPONENT_NAME,
        )
        emit(defaultValue)
    }

    private fun <T> Flow<T>.retryWithFirebaseHandling(
        maxRetries: Int,
        channelId: String,
        crn: String,
        handleException: suspend (FirebaseFirestoreException, String, String) -> Unit,
        delayBetweenRetries: Long,
    ) = retryWhen { cause, attempt ->
        shouldRetryFirebaseException(cause, attempt, maxRetries, channelId, crn, handleException, delayBetweenRetries)
    }

    // Only Firestore errors are retried; a failing handler is recorded and the next attempt is delayed.
    private suspend fun shouldRetryFirebaseException(
        cause: Throwable,
        attempt: Long,
        maxRetries: Int,
        channelId: String,
        crn: String,
        handleException: suspend (FirebaseFirestoreException, String, String) -> Unit,
        delayBetweenRetries: Long,
    ): Boolean {
        // Attempts count from zero, so with maxRetries 2 the snapshot listener is started at most
        // three times before the error reaches the downstream catch.
        if (attempt >= maxRetries || cause !is FirebaseFirestoreException) {
            return false
        }
        try {
            handleException.invoke(cause, channelId, crn)
        } catch (e: Exception) {
            // handleFirebaseException always throws, so every retry of a Firestore error passes
            // through this recording and delay.
            RecordingExceptionHandler(e)
            delay(delayBetweenRetries)
        }
        return true
    }

    fun getShouldPublishLocation(channelId: String, crn: String): Flow<Boolean> {
        val snapshotFlow = getDocumentRef(channelId).snapshots().retryWithFirebaseHandling(
            2,
            channelId,
            crn,
            ::handleFirebaseException,
            1000L,
        )
        return snapshotFlow.map {
            // A missing or absent config maps to null and is dropped by mapNotNull, so such
            // snapshots emit nothing.
            it.get(LOCATION_CONFIG, DriverLocationUploadConfigAM::class.java)
        }.mapNotNull { it?.should_upload_location }
            .logAndIgnoreErrors(channelId, crn, true)
            .distinctUntilChanged()
    }
}
