package com.zenrevan.android.driverapp.ui.main_application

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import app.util6.stringify
import backend.BackendStandIn
import backend.signIn
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.platforminfo.UserAgentPublisher
import dagger.internal.DoubleCheck
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Issue 18, jobs 3 and 6: what the app's start sets going for the session, once a driver's role arrives
 * (he signs in as the OTP screen signs him in, LoginDetailsSaver): the periodic workers are in the app's
 * WorkManager, his device's push token reaches the backend stand-in through the app's token repository,
 * and his id is the analytics user id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BackgroundStartTest.ShadowFirebaseMessaging::class])
class BackgroundStartTest {

    /** The device's Firebase Messaging (there is no Firebase project here): it hands out this token. */
    @Implements(FirebaseMessaging::class)
    class ShadowFirebaseMessaging {
        @Implementation
        fun __constructor__(app: FirebaseApp?, iid: FirebaseInstanceIdInternal?, userAgent: Provider<UserAgentPublisher>?,
            heartBeat: Provider<HeartBeatInfo>?, installations: FirebaseInstallationsApi?, transport: Provider<TransportFactory>?,
            subscriber: Subscriber?) = Unit

        @Implementation
        fun getToken(): Task<String> = Tasks.forResult(TOKEN)

        companion object {
            const val TOKEN = "device-push-token-18"

            @JvmStatic
            @Implementation
            fun getInstance(): FirebaseMessaging = ReflectionHelpers.callConstructor(FirebaseMessaging::class.java,
                ClassParameter.from(FirebaseApp::class.java, null), ClassParameter.from(FirebaseInstanceIdInternal::class.java, null),
                ClassParameter.from(Provider::class.java, null), ClassParameter.from(Provider::class.java, null),
                ClassParameter.from(FirebaseInstallationsApi::class.java, null), ClassParameter.from(Provider::class.java, null),
                ClassParameter.from(Subscriber::class.java, null))
        }
    }

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000018"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        // The gateway's host is fixed in the app (PartnerGatewayHostProvider): here its client is the app's own
        // gateway client on the OMS host, set before the app's start builds the token repository on it.
        val graph = app.appComponent
        graph.javaClass.getDeclaredField("gatewayHttpClientProvider").apply { isAccessible = true }
            .set(graph, DoubleCheck.provider(dagger.internal.Provider<HttpClient> { graph.httpClientFactory().buildWithOkHttpClient(true) }))
    }

    @After
    fun stop() {
        app.appComponent.workManager().cancelAllWork()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        app.cancel()
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return what()
    }

    private fun userId() = app.appComponent.provideMutableUserPropertiesRepo().lastValue?.properties?.get("user_id")

    /** Signs the driver in after the app has started: his session to the app, then his token asked for again. */
    private fun signIn(): String {
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val session = backend.signIn(mobile).first
        val uuid = session.roleApiItemList.single().uuid
        // Off the main thread, whose looper runs the app's collectors of the role.
        app.launch(Dispatchers.IO) {
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.stringify(LoginSession.serializer(), session))
        }
        // As LoginDetailsSaver does once the session is saved: the token is asked for again.
        assertTrue(waitFor { app.appComponent.appState().authTokenForNonSuspened.isNotBlank() })
        app.appComponent.fcmTokenRepositoryMP().updateToken()
        return uuid
    }

    @Test
    fun theDriversRoleSchedulesThePeriodicWorkers() {
        signIn()
        val workManager = app.appComponent.workManager()
        val names = listOf("FenviRexWorker", "EventsUploaderWorker", "HeartbeatWorker", "MaintenanceWorker",
            "NotificationMonitoringWorker", "location_upload_worker_tag")
        assertTrue(waitFor { names.all { workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty() } })
    }

    @Test
    fun theDriversPushTokenReachesTheBackend() {
        signIn()
        assertTrue(waitFor { backend.driver(mobile).pushToken == ShadowFirebaseMessaging.TOKEN })
    }

    @Test
    fun theDriversIdIsTheAnalyticsUserId() {
        val uuid = signIn()
        assertTrue(waitFor { userId() == uuid })
    }
}
