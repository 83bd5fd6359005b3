/*
 * Streams a driver's locations and order destination updates to Firestore for one trip. start
 * looks up a channel id for the trip and uploads one current location right away. It then launches
 * a long-running collector that pairs the latest publish flag with each new location and uploads
 * while the flag is true. uploadDestinationDetails looks up a channel id the same way and forwards
 * every destination detail the repository emits. Each pipeline keeps one job reference, which a
 * new call cancels and replaces and which stop cancels; upload failures are logged and recorded
 * without ending the collectors.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking

import analytics3.RemoteConfigRepo
import app.common.RecordingExceptionHandler
import kotlinx.coroutines.CoroutineName
import app.location7.LocationRepo
import app.session3.PorterSessionManager
import com.zenrevan.android.driverapp.locationTracking.UploadLocationToFirestore
import com.zenrevan.android.driverapp.locationTracking.UploadOrderDestinationToFireStore
import dagger.Lazy as DependencyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import logger.android.LoggerProvider
import talvaFen.GetLocationToUploadToFireStore
import orderflow.data.DestinationDetailsRepository
import orderflow2.FireStoreChannelIdFetcher
import orderflow2.OrderDestinationService

/**
 * Jobs run in a scope built from the given scope's context, whose job, if it has one, becomes
 * their parent, so cancelling the given scope also ends every upload here.
 */
internal class FireStoreTripTrackerImpl(
    private val shouldUploadToFireStore: ShouldUploadToFireStore,
    private val porterLocationRepo: DependencyProvider<LocationRepo>,
    internal val uploadLocationToFirestore: DependencyProvider<UploadLocationToFirestore>,
    private val getFireStoreChannelInfo: FireStoreChannelIdFetcher,
    private val getLocationToUploadToFireStore: DependencyProvider<GetLocationToUploadToFireStore>,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val orderDestinationRepo: DestinationDetailsRepository,
    internal val uploadOrderDestinationToFireStore: UploadOrderDestinationToFireStore,
    coroutineScope: CoroutineScope,
) : OrderDestinationService,
    // Default dispatcher unless the given scope's context supplies its own
    CoroutineScope by CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + CoroutineName(COMPONENT_NAME)) {
    /**
     * Holds the location pipeline's job: first the setup coroutine launched by start, then the
     * collector stored by startUploadingLocations.
     */
    private var startUploadingLocationsJob: Job? = null
    /**
     * Holds the destination pipeline's job: first the launcher coroutine, then the inner collector
     * that replaces it.
     */
    private var startUploadDestinationDetailsJob: Job? = null

    private suspend fun fetchAndUploadCurrentLocation(fireStoreLocationRequest: FireStoreLocationRequest) {
        // Only this one-off upload is gated by the remote config flag; the continuous stream does
        // not check it.
        if (!remoteConfigRepo.remoteConfig.locationConfig.shouldUploadSessionLocation) return
        val latestLocation = getLocationToUploadToFireStore.get().invoke()
        // When no location is available, nothing is sent and nothing is logged.
        val locationUploadRequest = if (latestLocation != null) FireStoreLocationUploadRequest(
            fireStoreLocationRequest = fireStoreLocationRequest,
            location = latestLocation
        ) else return
        // await suspends until the Rx upload finishes; a failure is logged and recorded rather
        // than rethrown, so startActual still goes on to start the stream.
        try { uploadLocationToFirestore.get().invoke(locationUploadRequest).await() } catch (exception: Exception) {
            logger.error(
                throwable = exception,
                tag = "FireStoreTripTrackerImpl",
                message = { "Error uploading location to Firestore $exception" }
            )
            RecordingExceptionHandler(exception)
        }
    }

    /**
     * The trip id becomes orderId, which startUploadingLocations later passes to the publish-flag
     * query.
     */
    private fun getFireStoreLocationConfigRequest(tripId: String, channelId: String): FireStoreLocationRequest {
        return FireStoreLocationRequest(
            orderId = tripId,
            channelUUId = channelId
        )
    }

    /**
     * Does nothing for a pipeline that was never started.
     */
    override fun stop() {
        startUploadingLocationsJob?.cancel()
        startUploadDestinationDetailsJob?.cancel()
    }

    private suspend fun startActual(tripId: String) {
        // Without a channel id, neither the immediate upload nor the stream starts.
        val channelId = getFireStoreChannelInfo(tripId) ?: return
        // Stops here if the job was cancelled while the lookup was suspended.
        currentCoroutineContext().ensureActive()
        val fireStoreLocationRequest = getFireStoreLocationConfigRequest(tripId, channelId).also {
            fetchAndUploadCurrentLocation(it)
        }
        // Checked again because the immediate upload also suspends.
        currentCoroutineContext().ensureActive()
        startUploadingLocations(channelId, fireStoreLocationRequest)
    }

    override fun uploadDestinationDetails(orderId: String) {
        // A new order replaces any running destination pipeline.
        startUploadDestinationDetailsJob?.cancel()
        startUploadDestinationDetailsJob = launch { uploadDestinationDetailsActual(orderId) }
    }

    private suspend fun uploadDestinationDetailsActual(tripId: String) {
        val channelId = getFireStoreChannelInfo(tripId) ?: return
        currentCoroutineContext().ensureActive()
        // The stored job is swapped for the collector, so a later cancel or stop reaches the
        // collector; the outer coroutine ends once it has launched it.
        startUploadDestinationDetailsJob =
            launch {
                // Each emitted detail is uploaded in turn; a failed upload is logged, and
                // collection continues with the next value.
                orderDestinationRepo.destinationDetails.collect {
                    try {
                        uploadOrderDestinationToFireStore(
                            it.orderId,
                            channelId,
                            it.waypointIndex,
                            it.waypointState,
                        )
                    } catch (e: Exception) {
                        logger.error(
                            throwable = e,
                            tag = "FireStoreTripTrackerImpl",
                            message = { "Error uploading destination details to Firestore" }
                        )
                        RecordingExceptionHandler(e)
                    }
                }
            }
    }

    private fun startUploadingLocations(
        channelId: String,
        fireStoreUploadInfo: FireStoreLocationRequest,
    ) {
        // Wraps every location from the repo in the same order and channel request; nothing runs
        // until the flow is collected.
        val locationReq =
            porterLocationRepo.get().locations.map {
                FireStoreLocationUploadRequest(
                    fireStoreLocationRequest = fireStoreUploadInfo,
                    location = it,
                )
            }
        // Any earlier pipeline reference is cancelled before the new collector is stored.
        startUploadingLocationsJob?.cancel()
        startUploadingLocationsJob =
            launch {
                // combine emits only after both the flag flow and the location flow have emitted,
                // then on every later emission of either, pairing the latest values. For example,
                // flag true and then locations L1 and L2 upload L1 and L2; a later false and then
                // true uploads L2 again. onEach starts a component session on every true flag.
                shouldUploadToFireStore
                    .getShouldPublishLocation(channelId, fireStoreUploadInfo.orderId)
                    .onEach { if (it) PorterSessionManager.startComponentSession(COMPONENT_NAME) }
                    .combine(locationReq) { shouldUpload, uploadRequest -> shouldUpload to uploadRequest }
                    .collect { (shouldUploadData, fireStoreLocationUploadRequest) ->
                logger.debug(
                    tag = "FireStoreTripTrackerImpl",
                    message = { "FIRESTORE_TRACKING $shouldUploadData" }
                )
                        // When the flag is false, the pair is only logged and nothing is uploaded.
                        if (shouldUploadData) {
                            try {
                                uploadLocationToFirestore.get().invoke(fireStoreLocationUploadRequest).await()
                            } catch (exception: Exception) {
                        logger.error(
                            throwable = exception,
                            tag = "FireStoreTripTrackerImpl",
                            message = { "Error uploading location to Firestore $exception" }
                        )
                                RecordingExceptionHandler(exception)
                            }
                        }
                    }
            }
    }

    /**
     * Restarting, for example for another order, cancels the current location pipeline first.
     */
    override fun start(orderId: String) {
        startUploadingLocationsJob?.cancel()
        startUploadingLocationsJob = launch { startActual(orderId) }
    }

    /**
     * COMPONENT_NAME names both the coroutine and the session started when publishing is on.
     */
    companion object : LoggerProvider {
        private const val COMPONENT_NAME = "FireStoreTripTracker"
    }
}
