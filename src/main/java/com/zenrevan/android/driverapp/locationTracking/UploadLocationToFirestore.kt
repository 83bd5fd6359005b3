/*
 * Uploads a driver's current location to a Firestore document named after the order's channel and
 * exposes the upload as an RxJava Single. invoke runs uploadLocation under
 * runWithExponentialBackOff, passing the retry index the helper supplies. uploadLocationActual
 * performs the write and catches any error into a Failure. handleLocationUploadResult then turns
 * that Failure back into a thrown TrackingExperienceException, so the job ends exceptionally. On
 * the first attempt only, a permission or authentication error triggers a fresh Firebase sign-in
 * before throwing.
 */
package com.zenrevan.android.driverapp.locationTracking

import analytics5.AnalyticsTracker
import androidx.annotation.VisibleForTesting
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.FireStoreLocationUploadRequest
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.TrackingExperienceException
import kotlinx.coroutines.CoroutineName
import app.common.RecordingExceptionHandler
import firebaseauth2.FirebaseSessionManager
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.android.LoggerProvider
import analytics3.RemoteConfigRepo
import app.util7.runWithExponentialBackOff
import time.DateTimeUtility

/**
 * The delegated scope's context is Dispatchers.Default plus the given scope's context plus a name.
 * In a context sum the right-hand elements win, so a dispatcher already in coroutineScope's
 * context replaces Default, and that scope's Job becomes the parent of launched work.
 */
@VisibleForTesting
internal class UploadLocationToFirestore(
  private val analyticsManager: AnalyticsTracker,
  private val remoteConfigRepo: RemoteConfigRepo,
  private val dateTimeUtility: DateTimeUtility,
  private val firebaseAuthenticator: FirebaseSessionManager,
  private val coroutineScope: CoroutineScope
) : CoroutineScope by CoroutineScope(
  Dispatchers.Default + coroutineScope.coroutineContext + CoroutineName(COMPONENT_NAME)
) {

  companion object : LoggerProvider {
    private const val PRODUCTION_CHANNELS_NODE_NAME = "channels-production"
    private const val STAGING_CHANNELS_NODE_NAME = "channels-development"

    /**
     * Set to the production node, so every channel document is looked up under that collection.
     */
    private val CHANNELS_NODE_NAME = PRODUCTION_CHANNELS_NODE_NAME
    private const val COMPONENT_NAME = "UploadLocationToFirestore"
    private const val MAX_RETRIES = 2
    private const val BASE_DELAY = 2.0
    private const val EXPONENTIAL_FACTOR = 1f
    private const val FIRESTORE_LOCATION_REQUEST_FAILURE_EVENT = "FirestoreLocationRequestUploadFailure"
  }

  /**
   * Resolved on first use, so the Firestore instance is obtained only when the first upload builds
   * its document reference.
   */
  private val fireStore: FirebaseFirestore by lazy {
    FirebaseFirestore.getInstance()
  }

  private fun getLocationsDocument(
    fireStore: FirebaseFirestore, channelUUID: String
  ): DocumentReference = fireStore.collection(CHANNELS_NODE_NAME).document(channelUUID)

  /**
   * Never returns normally: every branch throws. After a permission or authentication failure it
   * first calls signIn. A null result becomes an authentication exception. A non-null result still
   * throws an upload exception, so the attempt counts as failed after the session has been
   * refreshed.
   */
  private suspend fun handleLocUploadFirebaseException(
    exception: FirebaseFirestoreException, channelId: String, crn: String
  ) {
    if (exception.code == FirebaseFirestoreException.Code.PERMISSION_DENIED
      || exception.code == FirebaseFirestoreException.Code.UNAUTHENTICATED
    ) {
      val authResult = firebaseAuthenticator.signIn()
      if (authResult == null) {
        throw TrackingExperienceException.FireStoreAuthenticationException(
          reason = exception,
          crn = crn,
          channelID = channelId
        )
      } else {
        throw TrackingExperienceException.FireStoreLocUploadException(
          reason = exception,
          crn = crn,
          channelID = channelId
        )
      }
    } else {
      throw TrackingExperienceException.FireStoreLocUploadException(
        reason = exception,
        crn = crn,
        channelID = channelId
      )
    }
  }

  private suspend fun handleLocationUploadFailure(
    result: LocationUploadResult.Failure, orderId: String,
    channelID: String, retryIndex: Int
  ) {
    // The sign-in path runs only when retryIndex is 0 and the cause is a Firestore exception. An
    // error with index 1 or any non-Firestore error goes straight to the generic upload exception.
    if (result.throwable is FirebaseFirestoreException && retryIndex == 0) {
      handleLocUploadFirebaseException(
        exception = result.throwable,
        crn = orderId,
        channelId = channelID
      )
    } else {
      throw TrackingExperienceException.FireStoreLocUploadException(
        reason = result.throwable,
        crn = orderId,
        channelID = channelID
      )
    }
  }

  private suspend fun handleLocationUploadResult(
    result: LocationUploadResult, orderId: String,
    channelID: String, retryIndex: Int
  ) {
    // A Success passes through untouched, so uploadLocation returns it. A Failure never comes back
    // from this call because the handler throws.
    when (result) {
      is LocationUploadResult.Failure -> handleLocationUploadFailure(
        result, orderId, channelID, retryIndex
      )
      is LocationUploadResult.Success -> {
        // do nothing here.
      }
    }
  }

  private fun maybeRecordUploadFailure(throwable: Throwable) {
    // Recording is gated by remote config, so with the flag off a failure is only logged at debug
    // level.
    if (!remoteConfigRepo.remoteConfig.locationConfig.shouldRecordFirestoreUploadFailure) {
      return
    }
    val analyticsPayload = mapOf(
      "error_message" to (throwable.message ?: ""),
      "error_stacktrace" to throwable.stackTraceToString()
    )
    analyticsManager.recordAnalyticsEvent(
      eventName = FIRESTORE_LOCATION_REQUEST_FAILURE_EVENT, attributes = analyticsPayload
    )
  }

  /**
   * update writes only the "location" field, so uploadTs from the same object is not sent.
   * Firestore's update fails when the document does not exist, and that failure arrives through
   * the failure listener.
   */
  private suspend fun setDataInDocument(
    data: FirestoreDriverLocation,
    document: DocumentReference
  ): Void? = suspendCancellableCoroutine { continuation ->
    document.update(mapOf("location" to data.location))
      .addOnFailureListener { e ->
        if (continuation.isActive) {
          continuation.resumeWithException(e)
        }
      }
      .addOnSuccessListener { result ->
        if (continuation.isActive) {
          continuation.resume(result)
        }
      }
  }

  /**
   * Returns only on success. Any failure leaves this function as a thrown
   * TrackingExperienceException, which is the form the backoff job reports.
   */
  @VisibleForTesting
  suspend fun uploadLocation(
    fireStoreLocationUploadRequest: FireStoreLocationUploadRequest,
    retryIndex: Int
  ): LocationUploadResult {
    val document = getLocationsDocument(
      fireStore = fireStore,
      channelUUID = fireStoreLocationUploadRequest.fireStoreLocationRequest.channelUUId
    )
    val firebaseUploadResult: LocationUploadResult =
      uploadLocationActual(fireStoreLocationUploadRequest, document)
    handleLocationUploadResult(
      result = firebaseUploadResult,
      orderId = fireStoreLocationUploadRequest.fireStoreLocationRequest.orderId,
      channelID = fireStoreLocationUploadRequest.fireStoreLocationRequest.channelUUId,
      retryIndex = retryIndex
    )
    return firebaseUploadResult
  }

  private suspend fun uploadLocationActual(
    fireStoreLocationUploadRequest: FireStoreLocationUploadRequest,
    document: DocumentReference
  ): LocationUploadResult {
    return try {
      val location = fireStoreLocationUploadRequest.location
      // The upload time is the current instant in Unix milliseconds from dateTimeUtility, stored
      // with the location in the result.
      val currentTimeStamp = dateTimeUtility.now().unixMillisLong
      val firestoreDriverLocation = FirestoreDriverLocation(
        location = location,
        uploadTs = currentTimeStamp
      )
      setDataInDocument(firestoreDriverLocation, document)
      LocationUploadResult.Success(firestoreDriverLocation)
    } catch (e: Exception) {
      logger.debug(
        message = { "Firestore_tracking,failed to upload location $fireStoreLocationUploadRequest" },
        tag = COMPONENT_NAME
      )
      maybeRecordUploadFailure(e)
      LocationUploadResult.Failure(e)
    }
  }

  operator fun invoke(
    fireStoreLocationUploadRequest: FireStoreLocationUploadRequest
  ): Single<LocationUploadResult> {
    // If the backoff helper finally throws, the error is handed to RecordingExceptionHandler and
    // the Single still succeeds, emitting a Failure instead of signalling an error.
    return rxSingle {
      try {
        runWithExponentialBackOff(
          maxRetries = MAX_RETRIES,
          baseDelay = TimeSpan(BASE_DELAY),
          exponentialFactor = EXPONENTIAL_FACTOR,
          job = { uploadLocation(fireStoreLocationUploadRequest, it) }
        )
      } catch (e: Exception) {
        RecordingExceptionHandler(e)
        LocationUploadResult.Failure(e)
      }
    }
  }
}
