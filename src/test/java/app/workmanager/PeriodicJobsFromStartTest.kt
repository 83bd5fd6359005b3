package app.workmanager

import androidx.work.WorkManager
import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.background.systemjob.SystemJobService
import app.notifications.mqtt.MqttPushTopicTest.ShadowIotBroker
import backend.awaitOnMain
import home2.DriverAtHome
import com.zenrevan.android.driverapp.StartTest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The periodic workers from the start: a signed-in driver's role has the app's start enqueue them
 * (SetupPeriodicWorkers), WorkManager hands each to the system's job scheduler, and the test, as the host, runs the
 * pending job of one (as DeviceFixItScreenTest does for FenviRexWorker).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class PeriodicJobsFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    /** Google Play services' SMS retriever (no Play services on the test's device): it counts the retrievals started. */
    @Implements(SmsRetriever::class)
    class ShadowSmsRetriever {
        companion object {
            val started = AtomicInteger()

            @Implementation
            @JvmStatic
            fun getClient(context: Context): SmsRetrieverClient = object : SmsRetrieverClient(context) {
                override fun startSmsRetriever(): Task<Void> = Tasks.forResult<Void>(null).also { started.incrementAndGet() }
                override fun startSmsUserConsent(sender: String?): Task<Void> = Tasks.forResult(null)
            }
        }
    }

    private var driver: DriverAtHome? = null

    @After
    fun stop() {
        driver?.stop()
    }

    /** An offline driver at home from the start goes online; the host runs the pending job of the periodic work [name] that his role enqueued. */
    private fun runThePeriodicJob(name: String, mobile: String) {
        val driver = DriverAtHome(mobile).also { driver = it }
        val app = driver.app
        driver.start(online = false)
        driver.goOnline()
        val job = awaitOnMain {
            val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        // The host binds the job's service only if the app's manifest declares it, for the job scheduler alone.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)
        // At boot the host starts the app for its enabled receivers of BOOT_COMPLETED: WorkManager's, which it enabled with the
        // work, and whose app then hands the work that the boot dropped to the job scheduler again.
        val boot = app.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName), 0)
        assertEquals(listOf(RescheduleReceiver::class.java.name), boot.map { it.activityInfo.name })
        // What the start did so far is not the job's.
        generateSequence { shadowOf(app).nextStartedService }.count()
        ShadowIotBroker.topics.clear()
        ShadowIotBroker.receivers.clear()
        ShadowSmsRetriever.started.set(0)
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
    }

    /** MaintenanceWorker: the online driver's location service, not running (the app in the background), starts again. */
    @Test
    fun theMaintenanceJobStartsAnOnlineDriversLocationServiceAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        runThePeriodicJob("MaintenanceWorker", "9000000742")
        awaitOnMain {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationUploadForegroundService::class.java.name }
        }
    }

    /**
     * NotificationMonitoringWorker: the online driver, whom nothing has connected to the MQTT broker since his app
     * started, is connected and his push topic subscribed.
     */
    @Test
    @Config(shadows = [ShadowIotBroker::class])
    fun theNotificationMonitoringJobSubscribesTheDriversPushTopic() {
        runThePeriodicJob("NotificationMonitoringWorker", "9000000743")
        awaitOnMain { ShadowIotBroker.topics.firstOrNull() }
        assertEquals(listOf("prod/communication/push-notification/driver/aws_9000000743_prod"), ShadowIotBroker.topics)
    }

    /** PerpetualSmsMonitorWorker (enqueued while the driver is online): the SMS retriever is started, to hear the next OTP. */
    @Test
    @Config(shadows = [ShadowSmsRetriever::class])
    fun theSmsMonitorJobStartsTheSmsRetriever() {
        runThePeriodicJob("perpetual_sms_monitor_worker_tag", "9000000745")
        awaitOnMain { true.takeIf { ShadowSmsRetriever.started.get() > 0 } }
    }
}
