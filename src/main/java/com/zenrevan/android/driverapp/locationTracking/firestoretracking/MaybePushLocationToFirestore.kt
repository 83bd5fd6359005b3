/*
 * Uploads the driver's last known location to Firestore for the current order, but only while the
 * driver is in an order and the app config enables the per-minute push. invoke checks both
 * conditions, then moves to the IO dispatcher and runs pushLocationToFirestore. That method looks
 * up the Firestore channel for the cart's order id, reads the last location, wraps both into an
 * upload request and waits for the upload to finish. The upload use case is held as a Lazy, so it
 * is created only when a push actually happens.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking

import app.config2.AppConfigRepository
import asyncawait.await
import analytics5.Cart
import com.zenrevan.android.driverapp.locationTracking.UploadLocationToFirestore
import app.dispatchers.DispatcherProvider
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.dispatchers.DispatcherProvider
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import firestorechannel.GetFireStoreChannelInfo
import dagger.Lazy
import kotlinx.coroutines.withContext
import locationrepo.LocationRepository
import logging.HasLogger

class MaybePushLocationToFirestore(
  private val getFireStoreChannelInfo: GetFireStoreChannelInfo,
  private val appConfigRepo: AppConfigRepository,
  private val stateTracker: StateTracker,
  private val locationRepository: LocationRepository,
  private val uploadLocationToFirestore: Lazy<UploadLocationToFirestore>,
  private val cart: Cart
) {
  companion object : HasLogger {
    private const val TAG = "FireStore_Tracking MaybePushLocationToFirestore"
  }

  private suspend fun pushLocationToFirestore() {
    val crn = cart.getOrderId()
    logger.debug { "$TAG pushing location to firestore for crn = $crn" }
    // Nothing is uploaded without a channel for the order or a known location
    val fireStoreChannelId =
      getFireStoreChannelInfo(crn) ?: return
    val location = locationRepository.getLastLocation() ?: return
    val fireStoreLocationRequest = FireStoreLocationRequest(fireStoreChannelId, crn)
    val fireStoreLocationV2Request = FireStoreLocationUploadRequest(fireStoreLocationRequest, location)
    logger.debug { "$TAG pushing location to firestoreV2 with fireStoreLocationRequest = $fireStoreLocationRequest" }
    // Calling get on the Lazy creates the use case on the first push. Awaiting the result means
    // invoke returns only after this upload has finished.
    uploadLocationToFirestore.get().invoke(fireStoreLocationV2Request).await()
  }

  suspend operator fun invoke() {
    // The driver state is checked before the config, so the config is read only while the driver
    // is in an order.
    if (stateTracker.getCurrentState() != DriverState.in_order) return
    if (appConfigRepo.getAppConfig().shouldPushFbLocEveryMin.not()) return
    withContext(DispatcherProvider.ioDispatcher) {
      pushLocationToFirestore()
    }
  }
}
