package noticeboard

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.shared.model.AppFlow
import brimenex.BrimeNexBuilder
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexParams
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.User
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import language.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Job 2: the offline home's notification bell counts the driver's unread notifications, as the app's
 * graph counts them once chat is connected. The home's other cards get parts that fail when used.
 */
@RunWith(RobolectricTestRunner::class)
class FeedUnreadBadgeTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun end() = app.cancel()

    @Test
    fun theBellShowsTheUnreadNotifications() {
        SendbirdChat.init("test-app")
        SendbirdChat.connect(User("feed-bot", "Porter", ""))
        SendbirdChat.getChannel("feed-driver-42").sendUserMessage(UserMessageCreateParams("Weekly payout sent"))
        SendbirdChat.getChannel("feed-driver-42").sendUserMessage(UserMessageCreateParams("New training step"))
        SendbirdChat.connect(User("driver-42", "Ravi", ""))
        SendbirdChat.getChannel("feed-driver-42")

        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val ignore = CoroutineExceptionHandler { _, _ -> }
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity, "mainApplication" to app,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(ignore, ignore, ignore),
            "appLanguageRepository" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocaleManager::class.java)) { _, m, _ ->
                if (m.name == "provideLocaleStream") MutableStateFlow(EnglishLocale) else error("not here")
            },
            "getRemoteConfigRepo" to app.appComponent.remoteConfigRepo(), "omsOkHttpClient" to app.appComponent.omsOkHttpClient(), "sendbirdNotificationFeedUnreadMsgRepo" to app.appComponent.sendbirdRepo(),
        )
        val offline = BrimeNexBuilder(parent(given, ignore)).build(FrameLayout(activity), BrimeNexDependency(BrimeNexParams(AppFlow.OFFLINE_FLOW)))
        offline.dispatchAttach(null)

        val count = offline.view.findViewById<TextView>(R.id.notification_count_text)!!
        val end = System.currentTimeMillis() + 10_000
        while (count.text.toString() != "2" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("2", count.text.toString())
    }

    /** A parent scope that gives what [given] names; anything else it hands out is empty or fails when used. */
    private inline fun <reified T : Any> parent(given: Map<String, Any>, handler: CoroutineExceptionHandler): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            given[method.name] ?: made(method.returnType, handler)
        } as T

    private fun made(type: Class<*>, handler: CoroutineExceptionHandler): Any =
        if (type == CoroutineExceptionHandler::class.java) handler
        else if (type.isInterface) Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            if (m.returnType == Flow::class.java) emptyFlow<Any>() else error("not here: ${m.name}")
        }
        else if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        else type.constructors.first().let { c -> c.newInstance(*c.parameterTypes.map { made(it, handler) }.toTypedArray()) }
}
