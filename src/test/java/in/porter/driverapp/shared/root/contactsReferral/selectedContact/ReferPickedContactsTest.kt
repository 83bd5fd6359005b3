package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.ui2.Duration2
import app.ui2.UiActions
import contacts.selection.SelectedContactVM
import contacts.selection.SelectedContactsView
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import android.os.Looper
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quasarex.QuasaRexDependency
import referral.contacts.QuasaRexAttacher
import referral.contacts.SelectedContactDependency
import referral.contacts.SelectedContactInteractorFactory
import referral.contacts.SelectedContactListener
import referral.contacts.SelectedContactParams
import referral3.ReferralType

/**
 * Referring friends: the contacts that the driver picked are sent to the backend's referral call,
 * and the referral status screen shows who was invited and who could not be; a refused referral
 * shows the server's reason.
 */
@RunWith(RobolectricTestRunner::class)
class ReferPickedContactsTest {

    private val asha = PorterContact("Asha", "9000000001")
    private val ravi = PorterContact("Ravi", "9000000002")

    // The backend's referral call, answered in turn from `answers`; each request is kept.
    private val requests = LinkedBlockingQueue<String>()
    private val answers = ArrayDeque<Pair<Int, String>>()
    private val client = HttpClient(OkHttp) {
        expectSuccess = false
        engine {
            addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
                requests += "${request.method} ${request.url.encodedPath} $body"
                val (code, json) = answers.removeFirst()
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            })
        }
    }

    private val strings = object : LocalizationRepository {
        override fun init() {}
        override suspend fun refresh() {}
        override suspend fun refresh(locale: Locale) {}
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S {
            assertEquals("selected_contacts", name)
            return SelectedContactsStrings("No internet", "Something went wrong") as S
        }
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
    }

    private val toasts = LinkedBlockingQueue<String>()
    private val ui = object : UiActions {
        override fun showToast(message: String, duration: Duration2) { toasts += message }
        override fun showMessage(message: String) {}
        override fun showLoader() {}
        override fun dismissLoader() {}
        override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
        override fun dismissFullScreenLoader() {}
        override fun hideKeyboard() {}
        override fun showKeyboard() {}
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }

    private val invites = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val rendered = mutableListOf<SelectedContactVM>()
    private val view = object : SelectedContactsView {
        override fun render(vm: SelectedContactVM) { rendered += vm }
        override fun inviteClicks(): Flow<Unit> = invites
        override fun dismissClicks(): Flow<Unit> = emptyFlow()
        override fun contactDeselections(): Flow<PorterContact> = emptyFlow()
    }
    private val statusScreens = LinkedBlockingQueue<QuasaRexDependency>()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun pickedContactsAreReferredAndTheStatusScreenShowsWhoWasInvited() {
        val handler = CoroutineExceptionHandler { _, e -> toasts += "crash: $e" }
        val config = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), """{"vehicle_type":"Tata Ace","geo_region_id":1}""")
        val interactor = SelectedContactInteractorFactory().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = SelectedContactDependency(
                object : SelectedContactListener {
                    override fun onDismiss() {}
                    override fun dismissReferralFlow() {}
                    override fun deSelectContact(porterContact: PorterContact) {}
                },
                SelectedContactParams(flowOf(listOf(asha, ravi)), ReferralType.Partner, "driver-uuid-1", object : FlowName {})
            ),
            presenter = view,
            httpClient = client,
            analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, _ ->
                when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> "analytics"; else -> null }
            } as AnalyticsTracker,
            uiUtility = ui,
            stringsRepo = strings,
            eventRecorder = object : EventRecorder2 { override fun recordEvent(event: analytics.events.AnalyticsEvent) {} },
            appConfigRepo = object : AppConfigProvider {
                override fun getAppConfigStream(): Flow<AppConfigDetails> = emptyFlow()
                override fun getAppConfig(): AppConfigDetails = config
            }
        )
        interactor.router = object : QuasaRexAttacher {
            override suspend fun attachQuasaRex(dependency: QuasaRexDependency) { statusScreens += dependency }
        }
        interactor.didBecomeActive()
        waitFor("the picked contacts on screen") { rendered.lastOrNull()?.selectedContactList?.size == 2 && invites.subscriptionCount.value > 0 }

        answers += 200 to """{"success":["9000000001"],"failed":[{"contact":"9000000002","error":"Already a partner"}]}"""
        invites.tryEmit(Unit)
        val status = statusScreens.poll(20, TimeUnit.SECONDS)?.params?.result ?: error("no status screen; toasts: $toasts, requests: $requests")

        assertEquals("POST /drivers/driver-uuid-1/referrals.json {\"contacts\":[\"9000000001\",\"9000000002\"]}", requests.poll())
        assertEquals(listOf("Asha" to "9000000001"), status.success.map { it.name to it.contactNo })
        assertEquals(listOf("Ravi" to "9000000002"), status.failed.map { it.name to it.contactNo })

        // A referral that the backend refuses shows its reason and no status screen.
        answers += 422 to """{"status":422,"error":"Referral limit reached"}"""
        invites.tryEmit(Unit)
        assertEquals("Referral limit reached", toasts.poll(20, TimeUnit.SECONDS))
        assertEquals(0, statusScreens.size)
        interactor.willResignActive()
    }
}
