package app.training.di

import androidx.work.WorkManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.work.WorkInfo
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.test.platform.app.InstrumentationRegistry
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The training progress's retry job from the program's start. The driver's training module, taken in
 * his training language by the download job, opens from the training link; once the host's download manager has brought
 * its one picture, which is seen, his "Understood" completes it. The sync of his progress fails on the backend, so the app
 * enqueues the retry (SyncTorbeTorProgressTrackersWorker); the host runs it, and his progress reaches the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TrainingProgressRetryTest {

    private val driver = DriverAtHome("9000000044")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun aFailedSyncOfACompletedModuleIsRetriedByItsJob() {
        driver.backend.chooseTrainingLanguage(driver.mobile, "hi")
        driver.start(online = false)
        driver.backend.shelveTraining(driver.mobile, "hi", "safety-3", "Safe loading", "safety-3-rules")
        run("DownloadAllTrainingDataWorker")
        driver.await {
            WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state == WorkInfo.State.SUCCEEDED
        }

        driver.backend.failNextTrainingUpload(driver.mobile)
        // The training link, as the host hands it to the running app; the host's download manager brings the slide's picture.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/training/classroom/safety-3")))
        val button = driver.awaitValue {
            driver.activity.window.decorView.views().firstOrNull { it.id == R.id.garvoTraPrimaryActionButton && it.visibility == View.VISIBLE }
        }
        driver.await { driver.unfinishedDownloads().isNotEmpty() }
        driver.completeDownloads { file -> file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // "Understood" once the picture is seen (the button's background turns to the active one).
        driver.await { shadowOf(button.background).createdFromResId == R.drawable.active_btn_cta }
        button.performClick()

        run("SyncTorbeTorProgressTrackersWorker")
        driver.await { "safety-3-rules" in driver.backend.seenTrainingContents(driver.mobile) }
    }

    /** The host runs the pending job of the work tagged [tag], which WorkManager handed to the system's job scheduler. */
    private fun run(tag: String) {
        val job = driver.awaitValue {
            val id = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
    }
}
