package com.zenrevan.android.driverapp.ui.main_application

import androidx.work.WorkManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.background.systemjob.SystemJobService
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.apprunning.AppRunningTrackerMode
import app.json.JsonFactory
import app.training.tracking.ContentTracker
import app.localization.Language
import app.util6.stringify
import backend.BackendStandIn
import backend.restoreHosts
import backend.serveHosts
import backend.signIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import encounter.JsonHolder
import java.net.ServerSocket
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executor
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
 * Issue 18, job 6, and the analytics user id: what the app's start sets going for the session, once a
 * driver's role arrives (he signs in as the OTP screen signs him in): the periodic workers and the training's workers
 * are in the app's WorkManager, his id is the analytics user id, and his app-running session reaches the backend.
 * Issue 18, job 3: the device's push token, which the push service hands over a moment later, reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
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

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000018"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        ShadowFirebaseMessaging.token = TaskCompletionSource()
        // The app's hosts (its countries' OMS hosts, its gateway clients) on the stand-in.
        backend.serveHosts(app)
    }

    @After
    fun stop() {
        WorkManager.getInstance(app).cancelAllWork()
        restoreHosts()
        backend.stop()
        app.cancel()
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return what()
    }

    private fun userId() = app.appComponent.provideMutableUserPropertiesRepo().lastValue?.properties?.get("user_id")

    /** Signs the driver in after the app has started: his session to the app. */
    private fun signIn(): String {
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val session = backend.signIn(mobile).first
        val uuid = session.roleApiItemList.single().uuid
        // Off the main thread, whose looper runs the app's collectors of the role.
        app.launch(Dispatchers.IO) {
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.stringify(LoginSession.serializer(), session))
        }
        assertTrue(waitFor { app.appComponent.appState().authTokenForNonSuspened.isNotBlank() })
        return uuid
    }

    @Test
    fun theDriversRoleSchedulesThePeriodicWorkers() {
        signIn()
        val workManager = app.appComponent.workManager()
        val names = listOf("FenviRexWorker", "EventsUploaderWorker", "HeartbeatWorker", "MaintenanceWorker",
            "NotificationMonitoringWorker", "location_upload_worker_tag")
        assertTrue(waitFor { names.all { workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty() } })
    }

    /**
     * The training's workers (ScheduleTrainingWorkers): once the driver signs in, his progress trackers' sync is
     * scheduled; the training data's download waits for his training language.
     */
    @Test
    fun theSignInSchedulesTheTrainingSyncAndTheLanguageTheTrainingDownload() {
        signIn()
        val workManager = app.appComponent.workManager()
        assertTrue(waitFor { workManager.getWorkInfosForUniqueWork("SyncTrainingProgressTrackersWorker").get().isNotEmpty() })
        assertTrue(workManager.getWorkInfosByTag("DownloadAllTrainingDataWorker").get().isEmpty())
        app.appComponent.getQuariTraRepo().setLanguage(Language.HINDI)
        assertTrue(waitFor { workManager.getWorkInfosByTag("DownloadAllTrainingDataWorker").get().isNotEmpty() })
    }

    /**
     * The app-running session (AppRunningTracker): while the app config tracks the signed-in driver's state, a session is
     * open; when it no longer does, the session ends and reaches the backend.
     */
    @Test
    fun anAppRunningSessionThatEndsReachesTheBackend() {
        signIn()
        val configs = app.appComponent.mutableAppConfigRepo()
        assertTrue(waitFor { configs.appConfig.driverMobile == mobile })
        configs.update(configs.appConfig.copy(appRunningTrackerMode = AppRunningTrackerMode.always))
        assertTrue(waitFor { runBlocking { app.appComponent.appState().isAppRunningTracking() } })
        // The tracker keeps the session's timer once the start is stored, on the main thread.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        configs.update(configs.appConfig.copy(appRunningTrackerMode = AppRunningTrackerMode.off))
        assertTrue(waitFor { backend.driver(mobile).appRunningSessions.isNotEmpty() })
        val session = backend.driver(mobile).appRunningSessions.single()
        assertEquals("state_change", session.get("end_reason").asString)
        assertTrue(session.get("start_ts").asLong in 1..session.get("end_ts").asLong)
    }

    /**
     * The next start of the app, on a device where the driver signed in on an earlier run and an older version left its
     * S3 transfer database: he gets the default country, and the database is deleted.
     */
    @Test
    fun aStartGivesASignedInDriverTheDefaultCountryAndDeletesTheOldS3Database() {
        runBlocking { app.appComponent.appState().setIsLoggedIn(true) }
        app.openOrCreateDatabase("awss3transfertable.db", 0, null).close()
        val storage = CountryStorageModule.provideCountryStorage(CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))
        assertEquals(null, storage.get())
        app.onTerminate()
        val next = MainApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }
            .invoke(next, app.baseContext)
        next.onCreate()
        try {
            assertTrue(waitFor { storage.get() == Country2.India && !app.getDatabasePath("awss3transfertable.db").exists() })
        } finally {
            next.onTerminate()
        }
    }

    @Test
    fun theDriversIdIsTheAnalyticsUserId() {
        val uuid = signIn()
        assertTrue(waitFor { userId() == uuid })
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun theDevicesPushTokenReachesTheBackend() {
        signIn()
        ShadowFirebaseMessaging.token.setResult("fcm-device-18")
        assertTrue(waitFor { backend.driver(mobile).pushToken == "fcm-device-18" })
    }

    /**
     * Issue 18, job 6 (a one-off worker): with the backend out of reach when the token comes (its host answers no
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
     * Issue 18, job 6 (the training's workers): once the driver has a training language, the download's job
     * (DownloadAllTrainingDataWorker), run by the host, takes the modules shelved for him in that language and what he has
     * already seen of them elsewhere; what he then sees on this device reaches the backend with the progress sync's job
     * (SyncTrainingProgressTrackersWorker, which his sign-in scheduled), and the module is done.
     */
    @Test
    fun theTrainingJobsTakeAndSendHisProgress() {
        signIn()
        backend.shelveTraining(mobile, "hi", "safety-1", "Safe loading", "safety-1-rules", "safety-1-straps")
        backend.shelveTraining(mobile, "en", "safety-2", "Safe loading", "safety-2-rules")
        backend.seeTrainingContent(mobile, "safety-1-rules", 1_700_000_000_000)
        app.appComponent.getQuariTraRepo().setLanguage(Language.HINDI)
        run(pendingJob("DownloadAllTrainingDataWorker"))
        assertTrue(waitFor {
            WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state == WorkInfo.State.SUCCEEDED
        })
        val module = runBlocking { app.appComponent.trackedTorbeTorRepo().get("safety-1")!! }
        assertEquals(listOf(true, false), module.contentSequence.map { it.tracker is ContentTracker.Consumed })

        runBlocking { app.appComponent.trackedTorbeTorRepo().markConsumed(module.contentSequence[1].content) }
        run(pendingJob("SyncTrainingProgressTrackersWorker"))
        assertTrue(waitFor { "safety-1-straps" in backend.seenTrainingContents(mobile) })
        assertTrue(runBlocking { app.appComponent.isTorbeTorConsumed()("safety-1") })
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
