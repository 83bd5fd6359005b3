package com.zenrevan.android.driverapp.services

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.http.S3Transfer
import com.zenrevan.android.driverapp.services.apk.ApkDownloader
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import com.zenrevan.android.driverapp.ui.help.HelpFragment
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.util.CommonUtils
import java.io.File
import kotlinx.coroutines.cancel
import org.junit.After
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Updating the app, the APK download: the backend pushes an app update that names its APK by bucket
 * and key; the push starts AppUpdater, which downloads the APK from the S3-like store (the backend stand-in's, the S3
 * setting pointing there) into a file, and the running app hands it to the system's package installer, whose answer
 * comes back to MainActivity. A download that fails installs nothing and leaves no file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AppUpdaterTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val apk = ByteArray(40_000) { (it % 251).toByte() }
    private val version = CommonUtils.getAppVersionCode(app) + 1

    init {
        S3Transfer.endpoint = "http://${backend.host()}:${backend.port()}"
        backend.putObject("driver-app-updates", "releases/driver-$version.apk", apk)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
    }

    @After
    fun stop() {
        S3Transfer.endpoint = null
        backend.stop()
        // The app graph's WorkManager is static (as in PushThroughFcmServiceTest): drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // JobIntentService keeps each service's enqueuer, with the job scheduler of the test that first used it.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // So does the AWS SDK's transfer status: the listeners of each transfer id, and the first test's database.
        with(Class.forName("com.amazonaws.mobileconnectors.s3.transferutility.TransferStatusUpdater")) {
            (getDeclaredField("LISTENERS").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            getDeclaredField("transferStatusUpdater").apply { isAccessible = true }.set(null, null)
        }
        TransferUtility::class.java.classLoader!!.loadClass("com.amazonaws.mobileconnectors.s3.transferutility.TransferDBUtil")
            .getDeclaredField("transferDBBase").apply { isAccessible = true }.set(null, null)
        app.cancel()
    }

    private fun appUpdatePush(key: String) =
        """{"notificationType":"appUpdate","sent_ts":${System.currentTimeMillis()},"expiry_ts":0,"service_name":"FCM",
           "server_app_version":$version,"bucket":"driver-app-updates","key":"$key","bytes":${apk.size},
           "attempt_id":7,"update_screen_attempts":3}"""

    /** The push arrives through the manifest's FCM service; the platform then runs the work it queued for AppUpdater. */
    private fun pushAndRunTheQueuedWork(payload: String) {
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", payload).build())
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        waitFor("the update work queued") { jobs.allPendingJobs.any { it.service.className == AppUpdater::class.java.name } }
        Robolectric.buildService(AppUpdater::class.java).create().get().onHandleWork(
            Intent("com.zenrevan.android.driverapp.app_updater_start").putExtra("app_update_notification", payload))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anUpdateThePushNamesIsDownloadedAndHandedToThePackageInstaller() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val installer = app.packageManager.packageInstaller

        pushAndRunTheQueuedWork(appUpdatePush("releases/driver-$version.apk"))

        waitFor("the install session") { installer.allSessions.isNotEmpty() }
        // The app keeps the APK's file, its version and the attempts left in its state's preferences file.
        val state = app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE)
        assertArrayEquals(apk, File(state.getString("downloaded_apk_path", "")!!).readBytes())
        assertEquals(version, state.getInt("downloaded_apk_version", 0))
        assertEquals(2, state.getInt("update_attempts", 0))
        // The installer's answer comes back to MainActivity's package-installed action.
        shadowOf(installer).setSessionSucceeds(installer.allSessions.single().sessionId)
        val answers = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.action == "com.zenrevan.android.driverapp.package_installed_action" }.toList()
        assertTrue(answers.isNotEmpty())
        assertEquals(setOf(MainActivity::class.java.name), answers.map { it.component?.className }.toSet())
    }

    @Test
    fun aFailedDownloadInstallsNothingAndLeavesNoFile() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        pushAndRunTheQueuedWork(appUpdatePush("releases/driver-0.apk"))

        val transfers = TransferUtility.builder().context(app).s3Client(AmazonS3Client()).build()
        waitFor("the download failed") { transfers.getTransfersWithType(TransferType.DOWNLOAD).any { it.state == TransferState.FAILED } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE).getString("downloaded_apk_path", ""))
        assertTrue(app.packageManager.packageInstaller.allSessions.isEmpty())
        val apks = File(app.filesDir, "apks")
        assertEquals(emptyList<String>(), apks.list().orEmpty().toList())
    }

    @Test
    fun theUpdatesApkIsKeptInTheAppsOwnFilesWhereNoOtherAppCanWrite() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        pushAndRunTheQueuedWork(appUpdatePush("releases/driver-$version.apk"))

        waitFor("the install session") { app.packageManager.packageInstaller.allSessions.isNotEmpty() }
        val path = app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE).getString("downloaded_apk_path", "")!!
        assertTrue(path, File(path).canonicalPath.startsWith(app.filesDir.canonicalPath + "/"))
    }

    /**
     * An `apk` push (the Play services APK) is downloaded and kept as the active APK attempt; an older screen that
     * starts (here the help screen, on the main activity) installs it while the device's Play services are older, using
     * up one of the attempts.
     */
    @Test
    fun aPlayServicesApkThatAPushDownloadedIsInstalledWhenAnOlderScreenStarts() {
        backend.putObject("driver-app-updates", "play-services.apk", apk)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val payload = """{"notificationType":"apk","sent_ts":${System.currentTimeMillis()},"expiry_ts":0,"service_name":"FCM",
           "apk_id":3,"bucket":"driver-app-updates","key":"play-services.apk","bytes":${apk.size},"attempt_id":11,
           "apk_type":"PLAY_SERVICES","click_attempts":2,"expected_version":240000000}"""
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", payload).build())
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        waitFor("the apk work queued") { jobs.allPendingJobs.any { it.service.className == ApkDownloader::class.java.name } }
        ApkDownloader::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(Robolectric.buildService(ApkDownloader::class.java).create().get(),
                Intent("com.zenrevan.android.driverapp.apk_downloader").putExtra("apk_notification", payload))
        // The attempt is read through the app graph's DAO: the app's ORMLite helper may be an earlier test's in this JVM, its
        // ZenreVan.db in that test's data folder, not this one's (see notes).
        val attempts = runBlocking { app.appComponent.deferredDbHelper()().apkAttemptDao }
        waitFor("the apk attempt kept") { attempts.queryForId(11)?.isActive == true }
        assertEquals(0, app.packageManager.packageInstaller.allSessions.size)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HelpFragment()).commitNow()

        waitFor("the install session") { app.packageManager.packageInstaller.allSessions.isNotEmpty() }
        assertEquals(1, attempts.queryForId(11).attemptCount)
    }
}
