package training

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraSlideProgressView
import home2.DriverAtHome
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Take a training module, from the program's start: a driver at home, whose training language is Kannada,
 * has a module of two pictures shelved for him, and the host runs the training download that his start enqueued. The
 * training link opens the module's classroom, whose slides ask the host's download manager for their pictures; "Next"
 * before the picture has come says what is missing. The host completes each download as Android does (the file in place,
 * its status successful, DOWNLOAD_COMPLETE to the app's receiver, whose job the host runs): the slide shows its picture,
 * which marks it seen, and "Next" and "Understood" take him through the module, whose progress reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TrainingClassroomTest {

    private val driver = DriverAtHome("9000000057")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun aModuleFromTheTrainingLinkIsTakenSlideBySlideAsItsPicturesDownload() {
        driver.backend.chooseTrainingLanguage(driver.mobile, "kn")
        driver.start(online = false)
        driver.backend.shelveTraining(driver.mobile, "kn", "loading-2", "Loading goods", "loading-2-lift", "loading-2-strap")
        runJob("DownloadAllTrainingDataWorker")
        driver.await { WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state.isFinished }

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/training/classroom/loading-2")))
        val button = driver.awaitValue {
            driver.activity.window.decorView.views().firstOrNull { it.id == R.id.garvoTraPrimaryActionButton && it.visibility == View.VISIBLE } as TextView?
        }
        // "Next" while the first picture is still downloading.
        driver.await { driver.unfinishedDownloads().isNotEmpty() && button.text == "Next" }
        button.performClick()
        driver.await { ShadowToast.getTextOfLatestToast() == "Training image not downloaded" }

        driver.completeDownloads(::picture)
        driver.await { seen(button) }
        button.performClick()
        driver.await { button.text == "Understood" }
        driver.completeDownloads(::picture)
        driver.await { seen(button) }
        button.performClick()

        driver.await { driver.backend.seenTrainingContents(driver.mobile).size == 2 }
        assertEquals(setOf("loading-2-lift", "loading-2-strap"), driver.backend.seenTrainingContents(driver.mobile))
    }

    /**
     * His trip setting names this module; the setting's popup (a tap on the offline home's trip-settings card)
     * has "learn more", which asks Android for the app's training link; Android hands it to the running MainActivity
     * (singleTask), as the host does here, and the module's classroom opens.
     */
    @Test
    fun theTripSettingsLearnMoreOpensItsTrainingModule() {
        driver.backend.offerTripSetting(driver.mobile, "helper_status", "helper-1")
        driver.backend.chooseTrainingLanguage(driver.mobile, "kn")
        driver.start(online = false)
        driver.backend.shelveTraining(driver.mobile, "kn", "helper-1", "Being a helper", "helper-1-lift")
        runJob("DownloadAllTrainingDataWorker")
        driver.await { WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state.isFinished }

        // The trip-settings card (its Compose tiles); a tap on the setting opens its popup.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        val screen = driver.activity.window.decorView
        driver.awaitValue {
            val card = screen.views().lastOrNull { it is TalveVanView && it.isAttachedToWindow }?.views()?.filterIsInstance<RootForTest>()?.firstOrNull()
            card?.let { nodes(it.semanticsOwner.rootSemanticsNode) }?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val link = driver.awaitValue { screen.views().filterIsInstance<WelveRaPopUpView>().firstOrNull()?.findViewById<TextView>(R.id.tvTrainingInfo) }
        assertEquals("Learn more about helper", link.text.toString())
        link.performClick()
        val intent = driver.awaitValue { shadowOf(driver.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://porter.in/partner/training/classroom/helper-1", intent.dataString)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity, intent)
        driver.awaitValue { screen.views().firstOrNull { it.id == R.id.garvoTraPrimaryActionButton && it.visibility == View.VISIBLE } }
    }

    /** On a dense screen (xhdpi) the classroom's progress shows a chunk a slide, as tall as its dimension in pixels. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun theProgressChunksOnADenseScreenAreAsTallAsTheirDimension() {
        driver.backend.chooseTrainingLanguage(driver.mobile, "kn")
        driver.start(online = false)
        driver.backend.shelveTraining(driver.mobile, "kn", "loading-2", "Loading goods", "loading-2-lift", "loading-2-strap")
        runJob("DownloadAllTrainingDataWorker")
        driver.await { WorkManager.getInstance(app).getWorkInfosByTag("DownloadAllTrainingDataWorker").get().single().state.isFinished }

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/training/classroom/loading-2")))
        val progress = driver.awaitValue {
            driver.activity.window.decorView.views().filterIsInstance<GarvoTraSlideProgressView>().firstOrNull { it.childCount == 2 }
        }
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.garvoTraProgressViewHeight), progress.getChildAt(0).layoutParams.height)
    }

    /** The button offers its step once its slide is seen (its background turns from the disabled one to the active one). */
    private fun seen(button: View) = shadowOf(button.background).createdFromResId == R.drawable.active_btn_cta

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
