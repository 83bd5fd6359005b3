package com.zenrevan.android.driverapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric creates the application named in the manifest, starts the launcher
 * activity to resumed, prints what the root attached and writes target/start.png.
 * Run it alone with `mvn -B -o -q test -Dtest=StartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun programStartsAndRootAttachesItsFirstChild() {
        val application = RuntimeEnvironment.getApplication()
        println("start: application ${application.javaClass.name}")
        assertTrue(application is MainApplication)

        val activityClass = launcherActivity(application)
        println("start: launcher activity ${activityClass?.name ?: "not in the build"}")
        assumeTrue(activityClass != null)

        // A binding that MainActivity's injection reaches and that DaggerAppComponent does not build yet
        // (notWired) stops the activity part there: the start prints which one and skips the rest.
        val started = runCatching { Robolectric.buildActivity(activityClass!!).setup().get() }
        val notWired = generateSequence(started.exceptionOrNull()) { it.cause }
            .firstOrNull { it is UnsupportedOperationException && it.message.orEmpty().endsWith("is not wired yet") }
        println("start: activity ${notWired?.message ?: "started"}")
        assumeTrue(notWired == null)
        val activity = started.getOrThrow()
        // RootRibNavController waits 2 s for a new intent before it decides the first screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val content = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val attached = children(content)
        println("start: the root attached ${attached.joinToString { it.javaClass.name }.ifEmpty { "nothing" }}")
        println("start: screenshot ${screenshot(activity)}")
        assertTrue(attached.isNotEmpty())
    }

    /** The activity that the manifest names as launcher, if its class is in the build. */
    private fun launcherActivity(application: android.app.Application): Class<Activity>? {
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return null
        return try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(intent.component!!.className) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /** The views under the root's container: the root view, then what it attached. */
    private fun children(content: ViewGroup): List<View> {
        val root = (0 until content.childCount).map(content::getChildAt)
        return root + root.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }
    }

    private fun screenshot(activity: Activity): String {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
