package app.events.config

import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Issue 18, job 6: the Kafka event sync from the program's start. The app's start initializes the analytics clients; the
 * remote config allows the Kafka client (`can_use_kafka_client`), has it publish the app's events and puts the driver in
 * the Kafka test's group. Once his login completes, an event that the app records (his going online) is stored, and the
 * event sync's job posts it to the events path (the Kafka REST endpoint) of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class KafkaEventSyncTest {

    private val driver = DriverAtHome("9000000043")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun anEventThatTheAppRecordsReachesTheEventSync() {
        // The device is on a network with internet, as the app's start reads it (ConnectivityManager's active network).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        driver.start(online = false)
        // The remote config that the app fetches once it has started (its Kafka client starts on it, on the app's hosts).
        FirebaseRemoteConfig.publish(mapOf(
            "can_use_kafka_client" to "true",
            "event_config_field" to """{"should_publish_app_events":true}""",
            "ab_test_config" to """{"ab_tests":[{"test_id":"kafka_ab_test","is_test_concluded":true,"concluded_group":"kafka_test_group",
                "test_groups":[]}]}"""))
        runBlocking { app.appComponent.remoteConfigRepo().refreshRemoteConfig() }
        driver.await { app.appComponent.remoteConfigRepo().remoteConfig.canEnableKafkaClient }
        // As the root does once a login completes (RootRibNavController.onLoginComplete): the A/B tests take his number.
        driver.activity.executeOnLoginCompleteChecks()
        driver.goOnline()
        // The host runs the event sync's periodic job (EventSyncWorker), which the Kafka client's start enqueued.
        val job = driver.awaitValue {
            val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("EVENT_SYNC_WORK").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        // The stored events are flushed at the remote config's publish interval, their metadata at its own, longer one, and
        // the expired ones deleted at the trash interval.
        fun interval(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single().periodicityInfo!!.repeatIntervalMillis
        assertEquals(listOf(TimeUnit.MINUTES.toMillis(15), TimeUnit.HOURS.toMillis(24), TimeUnit.HOURS.toMillis(24)),
            listOf("EVENT_SYNC_WORK", "EVENT_META_DATA_SYNC_WORK", "TRASH_EVENT_WORK").map(::interval))
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        val event = driver.awaitValue { driver.backend.syncedEvents(driver.mobile).firstOrNull { it["event_type"].asString == "go_online_swiped" } }
        assertEquals("SWIPE_ACTION_EVENT", event["method"].asString)
    }
}
