package app.di.modules

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.PaymentOptionView
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingView
import home2.DriverAtHome
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Getting the vehicle branded from the program's start: the backend has the driver take a branding training
 * module first (shelved for him, its picture downloaded as TrainingClassroomTest's). The home drawer's branding row opens
 * the host; "know more" opens the training classroom. He leaves it without finishing and taps again: it opens again;
 * finishing it then opens the fee's payment options, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RequestBrandingTrainingTest {

    private val driver = DriverAtHome("9000000058")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun finishingTheTrainingOpensThePaymentOptionsOnceAfterASecondTap() {
        val backend = driver.backend
        backend.chooseTrainingLanguage(driver.mobile, "kn")
        driver.start(online = false)
        backend.shelveTraining(driver.mobile, "kn", "branding-1", "Branding", "branding-1-door")
        backend.driver(driver.mobile).brandingTraining = "branding-1"
        runJob("DownloadAllTrainingDataWorker")
        driver.await { WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state.isFinished }

        driver.home.tapDrawerRow(DrawerItem.Branding)
        val started = driver.awaitValue {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TalbeRaActivity::class.java.name }
        }
        val branding = Robolectric.buildActivity(TalbeRaActivity::class.java, started).setup().get()
        val root = branding.getRootView() as ViewGroup
        fun knowMore() = driver.awaitValue {
            root.views().filterIsInstance<RequestBrandingView>().singleOrNull()?.findViewById<View>(R.id.actionButton)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        fun classroom() = root.views().firstOrNull { it.id == R.id.garvoTraPrimaryActionButton && it.visibility == View.VISIBLE } as TextView?

        knowMore()
        driver.awaitValue { classroom() }
        // He leaves the classroom without finishing, and asks again.
        @Suppress("DEPRECATION") branding.onBackPressed()
        driver.await { classroom() == null }
        knowMore()
        val understood = driver.awaitValue { classroom() }
        // Its picture comes (the host completes each download that the slide has asked for); he has seen it, and finishes.
        driver.await {
            driver.completeDownloads(::picture)
            shadowOf(understood.background).createdFromResId == R.drawable.active_btn_cta
        }
        understood.performClick()

        driver.awaitValue { root.views().filterIsInstance<PaymentOptionView>().toList().takeIf { it.size == 2 } }
        assertEquals(1, root.views().filterIsInstance<RallaViaOptionsView>().count())
        assertEquals(setOf("branding-1-door"), backend.seenTrainingContents(driver.mobile))
    }

    /** A picture, as the module's slides have. */
    private fun picture(file: File) = file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

    /** The host runs the pending job of the work tagged [tag], which WorkManager handed to the system's job scheduler. */
    private fun runJob(tag: String) {
        val job = driver.awaitValue {
            val id = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
    }
}
