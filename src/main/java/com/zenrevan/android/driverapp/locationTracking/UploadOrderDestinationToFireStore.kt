/*
 * Writes an order's current destination (order ID, waypoint index and waypoint state) into one
 * Firestore document per channel. invoke hands each attempt, with its retry index, to
 * runWithExponentialBackOff. uploadDestinationDetailsActual performs the write and turns any
 * exception into a Failure. uploadDestinationDetails then converts that Failure into a thrown
 * TrackingExperienceException. A permission or authentication error on the first attempt also
 * triggers a sign-in call before the exception is thrown.
 */
package com.zenrevan.android.driverapp.locationTracking

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreException.Code.PERMISSION_DENIED
import com.google.firebase.firestore.FirebaseFirestoreException.Code.UNAUTHENTICATED
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.TrackingExperienceException
import firebaseauth2.FirebaseSessionManager
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.android.LoggerProvider
import orderflow.destination.DestinationDetails
import orderflow.destination.WaypointState
import app.common.RecordingExceptionHandler
import app.util7.runWithExponentialBackOff

/**
 * The scope is built from Dispatchers.Default, then the caller's context, then a name. A
 * dispatcher in the caller's context therefore replaces Default, and the caller's Job is shared.
 */
class UploadOrderDestinationToFireStore(
  private val firebaseAuthenticator: FirebaseSessionManager,
  private val coroutineScope: CoroutineScope
) : CoroutineScope by CoroutineScope(
  Dispatchers.Default + coroutineScope.coroutineContext + CoroutineName(COMPONENT_NAME)
) {

  /**
   * The Firestore instance is fetched on first use, at the first upload, not at construction.
   */
  private val fireStore: FirebaseFirestore
    by lazy {
      FirebaseFirestore.getInstance()
    }

  private fun getOrderDestinationDocument(
    fireStore: FirebaseFirestore,
    channelID: String,
  ): DocumentReference {
    // The path is CHANNELS_NODE_NAME/{channelID}/order_destinations/order_destination. Each
    // channel has a single document, so every upload replaces the previous destination.
    return fireStore.collection(CHANNELS_NODE_NAME).document(channelID)
      .collection("order_destinations").document("order_destination")
  }

  private suspend fun handleDestUploadFirebaseException(
    exception: FirebaseFirestoreException,
    channelId: String,
    crn: String
  ) {
    // If signIn returns non-null, control falls through to the upload exception below. A
    // successful sign-in still ends this attempt with a throw.
    if (exception.code == PERMISSION_DENIED || exception.code == UNAUTHENTICATED) {
      firebaseAuthenticator.signIn()?:run{
        // Exit
        throw TrackingExperienceException.FireStoreAuthenticationException(exception, crn, channelId)
      }
    }
    // Any other case is reported as an upload failure
    throw TrackingExperienceException.FireStoreDestinationUploadException(exception, crn, channelId)
  }

  private suspend fun handleDestinationUploadFailure(
    result: DestinationUploadResult.Failure,
    orderId: String,
    channelID: String,
    retryIndex: Int
  ) {
    // Sign-in is attempted only when retryIndex is 0 and the error is a Firestore one. Later
    // attempts and other error types are wrapped directly as upload exceptions.
    if (result.throwable is FirebaseFirestoreException && retryIndex == 0) {
      handleDestUploadFirebaseException(result.throwable as FirebaseFirestoreException, channelID, orderId)
    } else {
      throw TrackingExperienceException.FireStoreDestinationUploadException(
        result.throwable,
        orderId,
        channelID
      )
    }
  }

  private suspend fun handleDestinationUploadResult(
    result: DestinationUploadResult,
    orderId: String,
    channelID: String,
    retryIndex: Int
  ) {
    when (result) {
      DestinationUploadResult.Success -> Unit
      is DestinationUploadResult.Failure -> {
        handleDestinationUploadFailure(result, orderId, channelID, retryIndex)
      }
    }
  }

  /**
   * Bridges the Firestore Task callbacks to a suspend call. It resumes with the Task's Void result
   * or throws its failure. set without merge options replaces the whole document with the single
   * "destination" field.
   */
  private suspend fun setOrderDestinationDataInDocument(
    document: DocumentReference,
    fireStoreDriverDestination: FireStoreDriverDestination
  ) = suspendCancellableCoroutine<Void> { continuation ->
    document.set(mapOf("destination" to fireStoreDriverDestination.destination))
      .addOnSuccessListener { continuation.resume(it) }
      .addOnFailureListener { continuation.resumeWithException(it) }
  }

  private suspend fun uploadDestinationDetails(
    orderID: String,
    channelID: String,
    wpIdx: Int,
    orderDestinationStatus: WaypointState,
    retryIndex: Int
  ): DestinationUploadResult {
    val result = uploadDestinationDetailsActual(
      orderID,
      channelID,
      wpIdx,
      orderDestinationStatus
    )
    // A Failure makes this call throw, so only Success is ever returned from here.
    handleDestinationUploadResult(result, orderID, channelID, retryIndex)
    return result
  }

  private suspend fun uploadDestinationDetailsActual(
    orderID: String,
    channelID: String,
    wpIdx: Int,
    orderDestinationStatus: WaypointState
  ): DestinationUploadResult {
    // Any Exception from building the document or writing it is logged, passed to
    // RecordingExceptionHandler and returned as Failure rather than thrown.
    return try {
      val orderDestinationDocument = getOrderDestinationDocument(fireStore, channelID)
      var destination = DestinationDetails(
        orderID,
        wpIdx,
        orderDestinationStatus
      )
      var fireStoreDriverDestination = FireStoreDriverDestination(
        destination
      )
      setOrderDestinationDataInDocument(
        orderDestinationDocument,
        fireStoreDriverDestination
      )

      DestinationUploadResult.Success
    } catch (e: Exception) {
      logger.error(message = { "Error in uploading destination $e" }, tag = COMPONENT_NAME)
      RecordingExceptionHandler(e)
      DestinationUploadResult.Failure(e)
    }
  }

  suspend operator fun invoke(
    orderID: String,
    channelID: String,
    wpIdx: Int,
    orderDestinationStatus: WaypointState
  ): DestinationUploadResult {
    val maxRetries = MAX_RETRIES
    // klock's TimeSpan constructor takes milliseconds, so BASE_DELAY of 2.0 gives a 2 ms base
    // delay.
    val baseDelay = TimeSpan(BASE_DELAY)
    val exponentialFactor = EXPONENTIAL_FACTOR

    return runWithExponentialBackOff(
      { retryIndex: Int ->
        uploadDestinationDetails(
          orderID,
          channelID,
          wpIdx,
          orderDestinationStatus,
          retryIndex
        )
      },
      maxRetries,
      baseDelay,
      exponentialFactor
    )
  }

  /**
   * The companion also serves as the LoggerProvider that supplies the logger used in
   * uploadDestinationDetailsActual.
   */
  companion object : LoggerProvider {
    private const val MAX_RETRIES = 2
    private const val BASE_DELAY = 2.0
    private const val EXPONENTIAL_FACTOR = 1f
    private const val STAGING_CHANNELS_NODE_NAME = "channels-development"
    private const val PRODUCTION_CHANNELS_NODE_NAME = "channels-production"

    /**
     * The when has only an else branch, so the node name is always "channels-production". The
     * staging constant is never selected.
     */
    private val CHANNELS_NODE_NAME = when {
      else -> PRODUCTION_CHANNELS_NODE_NAME
    }

    private const val COMPONENT_NAME = "UploadOrderDestinationToFireStore"
  }
}
