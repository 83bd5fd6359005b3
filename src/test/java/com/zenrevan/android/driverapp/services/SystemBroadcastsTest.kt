package com.zenrevan.android.driverapp.services

import androidx.work.WorkManager
import android.content.Context
import backend.awaitOnMain
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.zenrevan.android.driverapp.instrumentation.InstallReferrerReceiver
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The system's broadcasts that the manifest's receivers take. A retrieved SMS goes through
 * DABroadcastReceiver to the DAIntentService job (run as the host's job scheduler would), which schedules the SMS
 * monitor again; the store's install referrer is kept as the install's UTM params.
 */
@RunWith(RobolectricTestRunner::class)
class SystemBroadcastsTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun end() {
        WorkManager.getInstance(app).cancelAllWork()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aRetrievedSmsSchedulesTheSmsMonitorAgain() {
        // JobIntentService keeps each service's enqueuer, with the job scheduler of the first app that used it, for the
        // JVM: drop it, so that this test's app's scheduler takes the job.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val sms = Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        app.sendBroadcast(sms)
        shadowOf(Looper.getMainLooper()).idle()

        val job = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(1002)!!
        assertEquals(DAIntentService::class.java.name, job.service.className)
        val service = Robolectric.buildService(DAIntentService::class.java).create().get()
        DAIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, sms)

        val monitor = WorkManager.getInstance(app).getWorkInfosByTag("perpetual_sms_monitor_worker_tag").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), monitor.map { it.state })
    }

    @Test
    fun theInstallReferrerIsKept() {
        // Delivered to the app's own receiver of the manifest, as the system does: the in-app messaging SDK's receiver of it
        // reads the SDK's store, which is set up only once the SDK has started with its app key (none in the tree).
        val referrer = Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=depot_poster")
        val receivers = app.packageManager.queryBroadcastReceivers(referrer, 0).map { it.activityInfo.name }
        assertTrue(receivers.toString(), InstallReferrerReceiver::class.java.name in receivers)
        InstallReferrerReceiver().onReceive(app, referrer)
        // The app keeps it in its state's preferences file, for the OTP request of his sign-up (RequestOtp's referrer).
        val state = app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE)
        awaitOnMain { state.getString("utm_params", null) }
        assertEquals("utm_source=depot_poster", state.getString("utm_params", null))
    }
}
