package com.zenrevan.android.driverapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.RootView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The start: Robolectric creates the application named in the manifest, starts the launcher
 * activity to resumed, prints what the root attached and writes target/start.png.
 * Run it alone with `mvn -B -o -q test -Dtest=StartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class StartTest {

    /**
     * The device of the start has Google Play services, as the app needs: the root's check
     * (makeGooglePlayServicesAvailable) finds them available instead of closing the app.
     */
    @Implements(com.google.android.gms.common.GoogleApiAvailability::class)
    class ShadowGoogleApiAvailability {
        @Implementation
        fun makeGooglePlayServicesAvailable(activity: Activity): com.google.android.gms.tasks.Task<Void> =
            com.google.android.gms.tasks.Tasks.forResult(null)

        @Implementation
        fun isGooglePlayServicesAvailable(context: android.content.Context): Int =
            com.google.android.gms.common.ConnectionResult.SUCCESS
    }

    @Test
    fun programStartsAndRootAttachesItsFirstChild() {
        val application = RuntimeEnvironment.getApplication()
        // A device has an Android ID (Robolectric's has none); the app's error tracing reads it.
        android.provider.Settings.Secure.putString(application.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        println("start: application ${application.javaClass.name}")
        assertTrue(application is MainApplication)

        val activityClass = launcherActivity(application)
        println("start: launcher activity ${activityClass?.name ?: "not in the build"}")
        assumeTrue(activityClass != null)

        val activity = Robolectric.buildActivity(activityClass!!).setup().get()
        println("start: activity started")
        // RootRibNavController waits 2 s for a new intent before it decides the first screen; the
        // root then attaches it (the logged-out screen for a driver who has not logged in).
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val content = activity.findViewById<View>(android.R.id.content) as ViewGroup
        var attached = rootChildren(content)
        // The first screen is the first child's own: wait until the attached screen holds a view.
        for (wait in 1..20) {
            if (attached.any { it is ViewGroup && it.childCount > 0 }) break
            Thread.sleep(250)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250))
            attached = rootChildren(content)
        }
        println("start: the root attached ${attached.joinToString { describe(it) }.ifEmpty { "nothing" }}")
        println("start: screenshot ${screenshot(activity)}")
        assertTrue(attached.isNotEmpty())
    }

    /** A screen's class and, for a container, the classes of the views that it shows. */
    private fun describe(view: View): String = view.javaClass.name +
        ((view as? ViewGroup)?.takeIf { it.childCount > 0 }
            ?.let { group -> (0 until group.childCount).joinToString(prefix = " showing ") { group.getChildAt(it).javaClass.simpleName } } ?: "")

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

    /** The views that the root RIB attached: the children of its view's containers. */
    private fun rootChildren(view: View): List<View> {
        if (view is RootView) {
            return (0 until view.childCount).map(view::getChildAt).filterIsInstance<ViewGroup>()
                .flatMap { container -> (0 until container.childCount).map(container::getChildAt) }
        }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { rootChildren(view.getChildAt(it)) } else emptyList()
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
