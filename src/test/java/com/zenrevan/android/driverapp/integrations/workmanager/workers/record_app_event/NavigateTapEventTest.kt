package com.zenrevan.android.driverapp.integrations.workmanager.workers.record_app_event

import androidx.work.WorkManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.view.View
import androidx.work.impl.background.systemjob.SystemJobService
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A one-off worker from the start: on the trip that the driver accepted on home, his tap on the
 * waypoint screen's navigate button is recorded as an app event: the app enqueues RecordAppEventWorker, which WorkManager
 * hands to the system's job scheduler; the host runs the job and the backend keeps the event with the trip's order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class NavigateTapEventTest {

    private val driver = DriverAtHome("9000000744")

    @After
    fun stop() = driver.stop()

    @Test
    fun theNavigateTapReachesTheBackendAsAnAppEvent() {
        driver.start()
        val order = driver.offer()
        driver.accept()
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<EvbeNiaView>().lastOrNull()?.findViewById<View>(R.id.navigateIcon)
                ?.takeIf { it.isShown && it.hasOnClickListeners() }
        }.performClick()

        val app = driver.app
        val job = driver.awaitValue {
            val id = WorkManager.getInstance(app).getWorkInfosByTag("RecordAppEventWorker").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        val event = driver.awaitValue { driver.backend.appEvents(driver.mobile).firstOrNull() }
        assertEquals(listOf("button", "navigation", "order_fragment", order),
            listOf("tag", "name", "location", "order_id").map { event.get(it).asString })
    }
}
