package com.zenrevan.android.driverapp.ui.guide.slides

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.droidsonroids.gif.GifImageView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import backend.endEarlierStarts
import com.zenrevan.android.driverapp.StartTest
import backend.homeFromStart
import backend.restoreHosts

/**
 * Through the older guide screen: a guide that the backend published opens with its
 * slides in the pager, an image slide showing the file that the backend served and an HTML slide
 * loading its page; a guide that the backend does not give shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class GuideSlidesActivityTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000015"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        backend.stop()
        app.cancel()
    }

    /** The driver signs in from the program's start; his home is there (his session stored: the app's client carries his token). */
    private fun signIn() {
        backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a61")
    }

    @Test
    fun aPublishedGuideShowsItsSlidesAsTheBackendServedThem() {
        signIn()
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val pageUrl = "http://${backend.host()}:${backend.port()}/pages/unloading.html"
        val guide = backend.publishGuide("Loading safely", "Two steps")
        backend.addGuideSlide(guide, "IMAGE", png)
        backend.addGuideSlide(guide, pageUrl)

        val controller = Robolectric.buildActivity(GuideSlidesActivity::class.java, GuideSlidesActivity.createIntent(app, guide)).setup()
        val activity = controller.get()
        waitFor("the guide's two slides") { activity.findViewById<ViewPager>(R.id.guide_pager)!!.adapter?.takeIf { it.count == 2 } }
        // The image slide shows the 3 x 2 picture that the backend served; the HTML slide loads its page.
        val image = waitFor("the image slide") { views(activity, GifImageView::class.java).singleOrNull { it.drawable != null } }
        assertEquals(3 to 2, image.drawable.intrinsicWidth to image.drawable.intrinsicHeight)
        val page = waitFor("the HTML slide") { views(activity, WebView::class.java).singleOrNull() }
        assertEquals(pageUrl, shadowOf(page).lastLoadedUrl)
        // More than one slide: the dots show, and on the first page only the arrow to the next one.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.guide_pager_indicator_layout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.guide_pager_left)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.guide_pager_right)!!.visibility)
        controller.destroy()
    }

    @Test
    fun aGuideTheBackendDoesNotGiveShowsTheError() {
        signIn()
        backend.publishGuide("Loading safely", "Two steps")

        val controller = Robolectric.buildActivity(GuideSlidesActivity::class.java, GuideSlidesActivity.createIntent(app, 7)).setup()
        assertEquals(app.getString(R.string.guide_not_found), waitFor("the error message") { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, controller.get().findViewById<ViewPager>(R.id.guide_pager)!!.adapter!!.count)
        controller.destroy()
    }

    /** The views of this type that the activity's window shows. */
    private fun <T : View> views(activity: Activity, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view) && view.isShown) found += type.cast(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
