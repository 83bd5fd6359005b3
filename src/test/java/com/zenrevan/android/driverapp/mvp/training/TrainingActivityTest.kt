package com.zenrevan.android.driverapp.mvp.training

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.training.platform.TrainingActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import backend.appSignIn

/**
 * The older training screen (TrainingActivity with TrainingFragment, which nothing in the app starts): a signed-in
 * driver sees the training steps that the backend assigned him, in their order; a video not yet on the device is
 * fetched again with a message, and his dummy order step asks the backend for a dummy order and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000091"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var controller: ActivityController<TrainingActivity>? = null

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        backend.assignTrainingStep(mobile, "video", "Safety first", "Watch before your first trip", 95,
            "http://${backend.host()}:${backend.port()}/training/safety_first.mp4")
        backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theDriverSeesHisStepsAndHisDummyOrderStepAsksForTheOrder() {
        val activity = open()
        val rows = rows(activity)
        assertEquals(listOf("Safety first", "Your first order"), rows.map { it.text(R.id.title_text) })
        assertEquals("1:35", rows[0].text(R.id.duration_text))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.new_icon)!!.visibility)
        assertEquals("Your first order", rows[1].text(R.id.action_text))

        // The video is not on the device yet.
        rows[0].performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.training_video_not_yet_downloaded) } }

        rows[1].performClick()
        await { activity.takeIf { it.isFinishing } }
        assertEquals(1, backend.dummyOrders(mobile))
    }

    @Test
    fun aDummyOrderThatCannotBeAskedForShowsItsErrorAndTheScreenStays() {
        val activity = open()
        val rows = rows(activity)

        Country2.India.serverHosts = productionHosts.copy(oms = "http://127.0.0.1:1")
        ShadowToast.reset()
        rows[1].performClick()
        await { ShadowToast.getTextOfLatestToast() }
        assertFalse(activity.isFinishing)
        assertEquals(0, backend.dummyOrders(mobile))
    }

    /** Signs the driver in as the OTP screen does (as OnboardingFragmentTest) and starts the training screen. */
    private fun open(): TrainingActivity = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        backend.appSignIn(app, mobile)
        Robolectric.buildActivity(TrainingActivity::class.java).setup().also { controller = it }.get()
    }

    /** The list's rows once both steps show. */
    private fun rows(activity: TrainingActivity): List<View> = await {
        val list = activity.findViewById<RecyclerView>(R.id.list_training_steps)?.takeIf { it.childCount == 2 }
        list?.let { (0 until it.childCount).map { index -> it.getChildAt(index) } }
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    /** Runs the main looper until [what] gives a value, for at most 20 s. */
    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            what()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time; the latest message: ${ShadowToast.getTextOfLatestToast()}")
    }
}
