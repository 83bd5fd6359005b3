package app.events.config

import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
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
 * The Kafka event sync from the program's start. The app's start initializes the analytics clients; the
 * remote config allows the Kafka client (`can_use_kafka_client`), has it publish the app's events and puts the driver in
 * the Kafka test's group; the app fetches it once his go-online has gone through. Then an event that the app records (his
 * going offline) is stored with his id as the analytics user id, and the event sync's job posts it to the events path (the
 * Kafka REST endpoint) of the backend stand-in.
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
        // The remote config that the app fetches once his go-online has gone through (its Kafka client starts on it).
        FirebaseRemoteConfig.publish(mapOf(
            "can_use_kafka_client" to "true",
            "event_config_field" to """{"should_publish_app_events":true}""",
            "ab_test_config" to """{"ab_tests":[{"test_id":"kafka_ab_test","is_test_concluded":true,"concluded_group":"kafka_test_group",
                "test_groups":[]}]}"""))
        driver.goOnline()
        // The Kafka client has started: its event sync's periodic job (EventSyncWorker) waits for the host.
        val job = driver.awaitValue {
            val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("EVENT_SYNC_WORK").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        // The stored events are flushed at the remote config's publish interval, their metadata at its own, longer one, and
        // the expired ones deleted at the trash interval.
        fun interval(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single().periodicityInfo!!.repeatIntervalMillis
        assertEquals(listOf(TimeUnit.MINUTES.toMillis(15), TimeUnit.HOURS.toMillis(24), TimeUnit.HOURS.toMillis(24)),
            listOf("EVENT_SYNC_WORK", "EVENT_META_DATA_SYNC_WORK", "TRASH_EVENT_WORK").map(::interval))
        // As the root does once a login completes (RootRibNavController.onLoginComplete): the A/B tests take his number.
        driver.activity.executeOnLoginCompleteChecks()
        // He swipes the online home's go-offline card (again, until the home has taken it): the app records it.
        driver.await { driver.backend.driver(driver.mobile).online }
        driver.await {
            driver.home.views().filterIsInstance<LorviNorView>().firstOrNull()?.findViewById<View>(R.id.goOfflineBtn)
                ?.takeIf { it.visibility == View.VISIBLE }?.let { button ->
                    val at = SystemClock.uptimeMillis()
                    button.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                    button.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
                }
            !driver.backend.driver(driver.mobile).online
        }
        // The host runs the event sync's job once the app's event store (its AcmeDatabase.db) holds the swipe.
        driver.await {
            val store = app.getDatabasePath("AcmeDatabase.db")
            store.exists() && SQLiteDatabase.openDatabase(store.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                DatabaseUtils.longForQuery(db, "SELECT count(*) FROM APP_EVENTS WHERE eventData LIKE ?", arrayOf("%go_offline_swiped%")) > 0
            }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        val event = driver.awaitValue { driver.backend.syncedEvents(driver.mobile).firstOrNull { it["event_type"].asString == "go_offline_swiped" } }
        assertEquals("go_offline_swiped_STATE_EVENT", event["method"].asString)
        // The analytics user id: his id on the backend.
        assertEquals(driver.backend.driver(driver.mobile).uuid, event["attributes"].asJsonObject["user_id"].asString)
    }
}
