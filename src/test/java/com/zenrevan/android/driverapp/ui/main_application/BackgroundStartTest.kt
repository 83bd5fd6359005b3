package com.zenrevan.android.driverapp.ui.main_application

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import app.country3.Country2
import backend.awaitOnMain
import backend.signInToTheApp
import backend.startMainActivity
import backend.views
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import encounter.JsonHolder
import home2.DriverAtHome
import java.net.ServerSocket
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * The workers and the analytics user id: what the app's start sets going for the session, once a
 * driver's role arrives (he signs in as the OTP screen signs him in): the periodic workers and the training's workers
 * are in the app's WorkManager, and his app-running session reaches the backend (his id as the analytics user id is
 * KafkaEventSyncTest's: the events carry it).
 * The device's push token, which the push service hands over a moment later, reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class BackgroundStartTest {

    /** The device's push service (no Firebase project here): its token arrives when the test hands it over. */
    @Implements(FirebaseMessaging::class)
    class ShadowFirebaseMessaging {
        companion object {
            var token = TaskCompletionSource<String>()

            /** Built through the constructor that computes nothing before its body, which the shadow's takes over. */
            @JvmStatic
            @Implementation
            fun getInstance(): FirebaseMessaging {
                val types = arrayOf(FirebaseApp::class.java, FirebaseInstanceIdInternal::class.java, Provider::class.java,
                    Subscriber::class.java, Class.forName("com.google.firebase.messaging.Metadata"),
                    Class.forName("com.google.firebase.messaging.GmsRpc"), Executor::class.java, Executor::class.java, Executor::class.java)
                return Shadow.newInstance(FirebaseMessaging::class.java, types, arrayOfNulls(types.size))
            }
        }

        @Implementation
        protected fun __constructor__(app: FirebaseApp?, iid: FirebaseInstanceIdInternal?, transport: Provider<*>?, subscriber: Subscriber?,
            @ClassName("com.google.firebase.messaging.Metadata") metadata: Any?, @ClassName("com.google.firebase.messaging.GmsRpc") rpc: Any?,
            taskExecutor: Executor?, initExecutor: Executor?, fileExecutor: Executor?) = Unit

        @Implementation
        fun getToken(): Task<String> = token.task
    }

    private val mobile = "9000000018"
    private val driver = DriverAtHome(mobile)
    private val backend = driver.backend
    private val app = driver.app

    init {
        ShadowFirebaseMessaging.token = TaskCompletionSource()
    }

    @After
    fun stop() {
        // The restart's case ends with no WorkManager (the next application's end drops it).
        runCatching { WorkManager.getInstance(app).cancelAllWork() }
        driver.stop()
    }

    private fun waitFor(what: () -> Boolean): Boolean = runCatching { awaitOnMain { what().takeIf { it } } }.isSuccess

    /** The driver signs in after the app's start (MainActivity, its hosts on the stand-in). */
    private fun signIn() {
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        startMainActivity(app, backend)
        backend.signInToTheApp(app, mobile)
    }

    @Test
    fun theDriversRoleSchedulesThePeriodicWorkers() {
        signIn()
        val workManager = WorkManager.getInstance(app)
        val names = listOf("FenviRexWorker", "EventsUploaderWorker", "HeartbeatWorker", "MaintenanceWorker",
            "NotificationMonitoringWorker", "location_upload_worker_tag")
        assertTrue(waitFor { names.all { workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty() } })
        // Each once, waiting for its interval, with the network that it needs.
        val works = names.associateWith { workManager.getWorkInfosForUniqueWork(it).get().single() }
        assertEquals(names.map { WorkInfo.State.ENQUEUED }, names.map { works.getValue(it).state })
        assertEquals(TimeUnit.HOURS.toMillis(1), works.getValue("EventsUploaderWorker").periodicityInfo!!.repeatIntervalMillis)
        assertEquals(TimeUnit.MINUTES.toMillis(15), works.getValue("HeartbeatWorker").periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, works.getValue("HeartbeatWorker").constraints.requiredNetworkType)
        assertEquals(NetworkType.CONNECTED, works.getValue("location_upload_worker_tag").constraints.requiredNetworkType)
        assertEquals(NetworkType.NOT_REQUIRED, works.getValue("FenviRexWorker").constraints.requiredNetworkType)
    }

    /**
     * The training's workers (ScheduleTrainingWorkers): once the driver signs in, his progress trackers' sync is
     * scheduled; the training data's download waits for his training language (theTrainingJobsTakeAndSendHisProgress).
     */
    @Test
    fun theSignInSchedulesTheTrainingSyncAndNotTheDownloadWithoutALanguage() {
        signIn()
        val workManager = WorkManager.getInstance(app)
        assertTrue(waitFor { workManager.getWorkInfosForUniqueWork("SyncTrainingProgressTrackersWorker").get().isNotEmpty() })
        assertTrue(workManager.getWorkInfosByTag("DownloadAllTrainingDataWorker").get().isEmpty())
    }

    /**
     * The app-running session (AppRunningTracker): the backend's app config has the app track the driver's sessions while
     * he is online; he goes online on his home, a session opens, and when he goes offline it ends and reaches the backend.
     */
    @Test
    fun anAppRunningSessionThatEndsReachesTheBackend() {
        backend.trackAppRunning(mobile, "online")
        driver.start(online = false)
        val before = System.currentTimeMillis()
        driver.goOnline()
        val button = driver.awaitValue {
            driver.home.views().filterIsInstance<LorviNorView>().firstOrNull()?.findViewById<View>(R.id.goOfflineBtn)?.takeIf { it.visibility == View.VISIBLE }
        }
        val at = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
        val session = driver.awaitValue { backend.driver(mobile).appRunningSessions.firstOrNull() }
        assertFalse(backend.driver(mobile).online)
        assertEquals("state_change", session.get("end_reason").asString)
        assertTrue(session.get("start_ts").asLong in before..session.get("end_ts").asLong)
    }

    /**
     * The next start of the app, on a device where the driver signed in on an earlier run of an older version, which kept
     * no country and left its S3 transfer database (their files as that run left them): he gets the default country, and
     * the database is deleted.
     */
    @Test
    fun aStartGivesASignedInDriverTheDefaultCountryAndDeletesTheOldS3Database() {
        // The test's own start ends before the files are in place.
        app.onTerminate()
        app.cancel()
        app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE).edit().putBoolean("logged_in", true).commit()
        app.openOrCreateDatabase("awss3transfertable.db", 0, null).close()
        val countryPrefs = app.getSharedPreferences("Country", Context.MODE_PRIVATE)
        assertEquals(null, countryPrefs.getString("country", null))
        val next = MainApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }
            .invoke(next, app.baseContext)
        next.onCreate()
        try {
            assertTrue(waitFor { !app.getDatabasePath("awss3transfertable.db").exists() })
            assertTrue(waitFor { countryPrefs.getString("country", null) != null })
            assertEquals(Country2.India, JsonHolder.json.decodeFromString(Country2.serializer(), countryPrefs.getString("country", null)!!))
        } finally {
            next.onTerminate()
        }
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun theDevicesPushTokenReachesTheBackend() {
        signIn()
        ShadowFirebaseMessaging.token.setResult("fcm-device-18")
        assertTrue(waitFor { backend.driver(mobile).pushToken == "fcm-device-18" })
    }

    /**
     * A one-off worker: with the backend out of reach when the token comes (its host answers no
     * connection), the token's upload is queued as a FailedRequestRetryWorker, which WorkManager hands to the system's job
     * scheduler; the backend back, the host runs the job, which sends the request again through the app's OMS client, and
     * the token reaches the backend.
     */
    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun aPushTokenThatCouldNotBeSentIsSentAgainByItsRetryJob() {
        signIn()
        val standIn = Country2.India.serverHosts
        Country2.India.serverHosts = standIn.copy(oms = "http://${backend.host()}:${ServerSocket(0).use { it.localPort }}")
        ShadowFirebaseMessaging.token.setResult("fcm-device-19")
        val job = pendingJob("FailedRequestRetryWorker")
        assertEquals(null, backend.driver(mobile).pushToken)
        Country2.India.serverHosts = standIn
        run(job)
        assertTrue(waitFor { backend.driver(mobile).pushToken == "fcm-device-19" })
    }

    /**
     * The training's workers: the driver's training language is Hindi, so his sign-in has the training
     * download's job (DownloadAllTrainingDataWorker) wait for the host, which runs it: it takes the module shelved for him
     * in that language and what he has already seen of it elsewhere, so the module's link opens it at the one slide left.
     * He sees it while the backend fails its upload; the progress sync's job (SyncTrainingProgressTrackersWorker, which
     * his sign-in scheduled) sends it, run by the host.
     */
    @Test
    fun theTrainingJobsTakeAndSendHisProgress() {
        backend.chooseTrainingLanguage(mobile, "hi")
        driver.start(online = false)
        backend.shelveTraining(mobile, "hi", "safety-1", "Safe loading", "safety-1-rules", "safety-1-straps")
        backend.shelveTraining(mobile, "en", "safety-2", "Safe loading", "safety-2-rules")
        backend.seeTrainingContent(mobile, "safety-1-rules", 1_700_000_000_000)
        run(pendingJob("DownloadAllTrainingDataWorker"))
        assertTrue(waitFor {
            WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state == WorkInfo.State.SUCCEEDED
        })

        backend.failNextTrainingUpload(mobile)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/training/classroom/safety-1")))
        val button = driver.awaitValue {
            driver.activity.window.decorView.views().firstOrNull { it.id == R.id.garvoTraPrimaryActionButton && it.visibility == View.VISIBLE } as TextView?
        }
        driver.await { driver.unfinishedDownloads().isNotEmpty() }
        assertEquals("Understood", button.text.toString())
        driver.completeDownloads { file -> file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        driver.await { shadowOf(button.background).createdFromResId == R.drawable.active_btn_cta }
        button.performClick()

        run(pendingJob("SyncTrainingProgressTrackersWorker"))
        assertTrue(waitFor { "safety-1-straps" in backend.seenTrainingContents(mobile) })
    }

    /** The pending job of the work tagged [tag], which WorkManager handed to the system's job scheduler. */
    private fun pendingJob(tag: String): JobInfo {
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        var job: JobInfo? = null
        assertTrue(waitFor {
            val id = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().firstOrNull()?.id.toString()
            job = jobs.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
            job != null
        })
        return job!!
    }

    /** The host runs [job]. */
    private fun run(job: JobInfo) {
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
    }
}
