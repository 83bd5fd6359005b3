package profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.factories.ProfileContainerBuilder
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.container.ProfileContainerDependency
import profile.container.ProfileContainerListener
import profile.container.ProfileContainerParams
import java.lang.reflect.Proxy

/**
 * Job 16.1: the profile screen (ProfileContainerBuilder, which attaches the user details) shows the
 * signed-in driver's mobile number from the app config that the app keeps. The parent scope hands
 * out the app's own graph, with the activity in place of the activity-level objects; what neither
 * holds takes calls that answer nothing (analytics) and fails on the others.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsTest {

    @Test
    fun theProfileShowsTheSignedInDriversNumber() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val graph = ApplicationProvider.getApplicationContext<MainApplication>().appComponent
        // The app config of the signed-in driver, as the app-config call stores it (the store's load of the
        // saved config, still running, keeps it).
        graph.mutableAppConfigRepo().update(AppConfigDetails(driverName = "Ravi", driverMobile = "9876543210"))
        val record = CoroutineExceptionHandler { _, _ -> }
        val given = mapOf<String, Any>("context" to activity, "activity" to activity, "appCompatActivity" to activity,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "getRemoteConfigRepo" to graph.remoteConfigRepo(), "getAppConfigRepo" to graph.appConfigRepo())
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileContainerBuilder.ProfileContainerParentDependencies::class.java)) { _, method, _ ->
            given[method.name] ?: runCatching { graph.javaClass.getMethod(method.name) }.getOrNull()?.apply { isAccessible = true }?.invoke(graph)
                ?: Proxy.newProxyInstance(javaClass.classLoader, arrayOf(method.returnType)) { _, m, _ ->
                    if (m.returnType == Void.TYPE) null else error("the profile does not call ${m.name} here")
                }
        } as ProfileContainerBuilder.ProfileContainerParentDependencies
        val dismiss = object : ProfileContainerListener { override suspend fun dismiss() = Unit }
        val profile = ProfileContainerBuilder(parent).build(FrameLayout(activity),
            ProfileContainerDependency(dismiss, ProfileContainerParams(flowName = AppFlow.UNDEFINED_FLOW, onBoardeeId = "", isOwnerRole = false)))
        profile.dispatchAttach(null)

        // The user details section (its container in the profile layout) shows the number.
        val details = profile.view.findViewById<ViewGroup>(R.id.user_details_container)!!
        val end = System.currentTimeMillis() + 20_000
        while ("9876543210" !in texts(details) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(texts(details).toString(), "9876543210" in texts(details))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
