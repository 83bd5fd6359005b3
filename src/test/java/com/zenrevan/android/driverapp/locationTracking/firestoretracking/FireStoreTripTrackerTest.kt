package com.zenrevan.android.driverapp.locationTracking.firestoretracking

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import androidx.test.core.app.ApplicationProvider
import app.location.PorterLocation
import app.location.onetime.OneTimeLocationFetcher
import app.location7.LocationRepo
import app.trips.api.FireStoreChannelInfoApi
import com.google.firebase.firestore.FirebaseFirestore
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.locationTracking.UploadLocationToFirestore
import com.zenrevan.android.driverapp.locationTracking.UploadOrderDestinationToFireStore
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.FireStoreChannelInfoRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import orderflow.data.DestinationDetailsRepositoryImpl
import orderflow2.FireStoreChannelIdFetcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import talvaFen.GetLocationToUploadToFireStore

/**
 * A trip tracked in its Firestore channel (the in-memory Firestore stand-in), with
 * the session location switched on in the remote config and the channel given by the app config. On
 * start the driver's current location goes to the channel's document at once, before the channel's
 * own upload switch (not set here) lets the location stream through.
 */
@RunWith(RobolectricTestRunner::class)
class FireStoreTripTrackerTest {

    @Test
    fun startSendsTheCurrentLocationToTheTripsChannel() = runBlocking {
        val c = ApplicationProvider.getApplicationContext<MainApplication>().appComponent
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val remoteConfig = object : RemoteConfigRepo by c.remoteConfigRepo() {
            override val remoteConfig get() = c.remoteConfigRepo().remoteConfig.let {
                it.copy(locationConfig = it.locationConfig.copy(shouldUploadSessionLocation = true, maxTrackingLocationLagMillis = 60_000))
            }
        }
        val appConfig = object : AppConfigProvider by c.appConfigRepo() {
            override fun getAppConfig() = c.appConfigRepo().appConfig.copy(driverChannelId = "ch-trip-7")
        }
        val current = DriverLocation().apply {
            latitude = 12.9716
            longitude = 77.5946
            orderId = "CRN-1001"
            driverTimestamp = System.currentTimeMillis()
            uuid = "point-1"
        }.mapToPorterLocation()
        val locations = object : LocationRepo {
            override val lastLocation: PorterLocation = current
            override val locations = emptyFlow<PorterLocation>()
            override suspend fun setLastLocation(porterLocation: PorterLocation) = error("the test sets no location")
        }
        val channel = FirebaseFirestore.getInstance().collection("channels-production").document("ch-trip-7")
        channel.set(mapOf<String, Any>())
        val stored = AtomicReference<Map<*, *>?>()
        val listening = channel.addSnapshotListener { snapshot, _ -> stored.set(snapshot.get("location", Map::class.java)) }

        val tracker = FireStoreTripTrackerImpl(
            ShouldUploadToFireStore(c.firebaseAuthenticator(), scope),
            { locations },
            { UploadLocationToFirestore(c.analyticsManager(), remoteConfig, c.getDateTimeUtility(), c.firebaseAuthenticator(), scope) },
            FireStoreChannelIdFetcher(appConfig, object : FireStoreChannelInfoApi {
                override suspend fun getFireStoreChannelInfo(fireStoreChannelInfoRequest: FireStoreChannelInfoRequest) =
                    error("the channel comes from the app config")
            }, remoteConfig),
            {
                GetLocationToUploadToFireStore(object : OneTimeLocationFetcher {
                    override suspend fun fetchCurrentLocation() = error("the last location is fresh")
                }, { locations }, c.getDateTimeUtility(), remoteConfig)
            },
            remoteConfig,
            DestinationDetailsRepositoryImpl(),
            UploadOrderDestinationToFireStore(c.firebaseAuthenticator(), scope),
            scope
        )
        tracker.start("CRN-1001")

        val end = System.currentTimeMillis() + 20_000
        while (stored.get() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        tracker.stop()
        listening.remove()
        scope.cancel()
        val location = checkNotNull(stored.get()) { "no location reached the channel" }
        assertEquals(12.9716, location["latitude"])
        assertEquals(77.5946, location["longitude"])
        assertEquals("CRN-1001", location["order_id"])
    }
}
