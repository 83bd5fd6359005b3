package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import android.os.Looper
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.ui2.Duration2
import app.ui2.UiActions
import contacts.selection.SelectedContactVM
import contacts.selection.SelectedContactsView
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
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

/** Referring picked contacts without a connection shows the no-internet message. */
@RunWith(RobolectricTestRunner::class)
class ReferContactsOfflineTest {

    @Test
    fun referringWithoutAConnectionShowsNoInternet() {
        val client = HttpClient(OkHttp) {
            engine { addInterceptor(Interceptor { throw IOException("no route to host") }) }
        }
        val strings = object : LocalizationRepository {
            override fun init() {}
            override suspend fun refresh() {}
            override suspend fun refresh(locale: Locale) {}
            @Suppress("UNCHECKED_CAST")
            override fun <S> getScreenStrings(name: String): S = SelectedContactsStrings("No internet", "Something went wrong") as S
            override suspend fun getLastSyncTimestamp(): Long? = null
            override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
        }
        val toasts = LinkedBlockingQueue<String>()
        val ui = object : UiActions {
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
        val invites = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val rendered = mutableListOf<SelectedContactVM>()
        val view = object : SelectedContactsView {
            override fun render(vm: SelectedContactVM) { rendered += vm }
            override fun inviteClicks(): Flow<Unit> = invites
            override fun dismissClicks(): Flow<Unit> = emptyFlow()
            override fun contactDeselections(): Flow<PorterContact> = emptyFlow()
        }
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
                SelectedContactParams(flowOf(listOf(PorterContact("Asha", "9000000001"))), ReferralType.Partner, "driver-uuid-1", object : FlowName {})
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
            override suspend fun attachQuasaRex(dependency: QuasaRexDependency) { error("no status screen offline") }
        }
        interactor.didBecomeActive()
        val end = System.currentTimeMillis() + 20_000
        while (rendered.lastOrNull()?.selectedContactList?.size != 1 || invites.subscriptionCount.value == 0) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the picked contact" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        invites.tryEmit(Unit)
        assertEquals("No internet", toasts.poll(20, TimeUnit.SECONDS))
        interactor.willResignActive()
    }
}
