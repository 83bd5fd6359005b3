package training

import android.media.AudioManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import home2.DriverAtHome
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Practise with a dummy order, with audio hints, from the program's start: a driver at home, whose
 * training language is Kannada, has two training steps from the backend, the practice order and a video (with its
 * thumbnail). His home's card of the step he is on opens his training list (over his onboarding status)
 * at that step, which makes it his current one and sends him home to run it. Online, his home asks the backend stand-in
 * for the practice order, and the accept card of its offer plays the assistant's accept hint in his training language,
 * for which the assistant puts the alarm stream at full volume (an ordinary offer leaves it as it is).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class PracticeOrderTest {

    private val driver = DriverAtHome("9000000058")
    private val app get() = driver.app
    private val audio get() = app.getSystemService(AudioManager::class.java)!!

    @After
    fun stop() = driver.stop()

    @Test
    fun thePracticeOrderStepFromTheTrainingListRunsTheDummyOrderWithItsHints() {
        val backend = driver.backend
        backend.chooseTrainingLanguage(driver.mobile, "kn")
        backend.assignTrainingStep(driver.mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        backend.assignTrainingStep(driver.mobile, "video", "Safety first", "Watch before your first trip", 95,
            "http://${backend.host()}:${backend.port()}/training/safety_first.mp4")
        driver.start(online = false)

        // His home's card shows the step he is on; it opens his training list there, which makes the practice order his current
        // step and takes him back home to run it: his home hides its side-menu opener. The list opens over his onboarding
        // status, which closes itself for a driver taken on once it has refreshed, taking the list with it: a tap whose list had
        // not yet made the step current (stored and handed to the home) is lost, and he taps the card again.
        for (tap in 0 until 5) {
            driver.awaitValue { driver.home.views().filterIsInstance<TeldaRaView>().firstOrNull { it.isShown && text(it).contains("Your first order") } }
                .performClick()
            val taken = (0 until 100).any {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
                driver.home.views().filterIsInstance<BrimeNexView>().firstOrNull()?.findViewById<View>(R.id.drawer_opener)?.visibility == View.GONE
            }
            if (taken) break
        }
        assertEquals(0, backend.dummyOrders(driver.mobile))

        // Online, his home asks the backend for the practice order; its offer's accept card plays the accept hint, for
        // which the assistant puts the alarm stream at full volume.
        driver.goOnline()
        driver.await { backend.dummyOrders(driver.mobile) == 1 }
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0)
        driver.offer()
        driver.awaitValue { driver.home.findViewById<ViewGroup>(R.id.accept_order_container)?.takeIf { it.childCount > 0 } }
        driver.await { audio.getStreamVolume(AudioManager.STREAM_ALARM) == audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) }
    }

    private fun text(view: View) = view.views().filterIsInstance<TextView>().joinToString(" ") { it.text }
}
