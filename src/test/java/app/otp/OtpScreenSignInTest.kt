package app.otp

import analytics5.BuildVariant
import android.os.Looper
import app.country3.Country2
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.registration7.OtpParams
import app.remoteconfig.GetThrottleConfig
import app.riskassessment.StartRiskAssessment
import app.server.hosts.OmsHostProvider
import app.sms.SmsError
import app.sms.SmsProvider
import app.ui2.Duration2
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.usecases.ExponentialThrottle
import backend.BackendStandIn
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import encounter.JsonHolder
import injection.factories.ConfigFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.ThrottleConfig
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpStrings
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import otp.OtpListener
import otp.screen.OtpScreenActions
import otp.screen.OtpVM

/**
 * The OTP screen's interactor, as the OTP graph's module builds it, against the
 * backend stand-in (reached through the app's OMS host setting). "Verify" with no OTP typed shows
 * the empty-OTP error and asks nothing of the backend; a wrong OTP shows the backend's refusal;
 * the OTP the backend sent saves the login and signs the driver in.
 */
@RunWith(RobolectricTestRunner::class)
class OtpScreenSignInTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val log = CopyOnWriteArrayList<String>()
    private val rendered = CopyOnWriteArrayList<OtpVM>()
    private val typed = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val verifies = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val countryRepo = object : CountryRepo {
        override val country: Country2 get() = Country2.India
        override val countryNullable: Country2? get() = country
        override val countryStream: Flow<Country2> get() = flowOf(country)
        override suspend fun awaitCountry(): Country2 = country
    }
    private val client = HttpClient(OkHttp) {
        expectSuccess = false
        engine { addInterceptor(ConfigFactory.newInstance(OmsHostProvider(countryRepo, BuildVariant()))) }
    }

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
    }

    private fun silent(type: Class<*>): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
            when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> type.simpleName; else -> null }
        }

    private val ui = object : UiActions {
        override fun showToast(message: String, duration: Duration2) { log += "toast: $message" }
        override fun showMessage(message: String) {}
        override fun showLoader() {}
        override fun dismissLoader() {}
        override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
        override fun dismissFullScreenLoader() {}
        override fun hideKeyboard() {}
        override fun showKeyboard() {}
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun typeAndVerify(otp: String?) {
        if (otp != null) typed.tryEmit(otp)
        waitFor("the typed OTP") { rendered.lastOrNull()?.otp == otp }
        verifies.tryEmit(Unit)
    }

    @Test
    fun anEmptyOrWrongOtpIsRefusedAndTheSentOneSignsIn() {
        val mobile = "9876543210"
        runBlocking {
            RequestOtpApiClient(client, JsonHolder.json)
                .requestOtp(mobile, RequestOtpApiRequest(language = "en", referrer = null, latitude = null, longitude = null))
        }
        val otp = backend.otpSentTo(mobile)!!

        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val strings = OtpStrings("Enter the OTP", "Verification failed", "OTP sent again", "Change", "OTP sent to",
            "Waiting for the OTP", "OTP", "Verify", "Resend")
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtpBuilder.ParentComponent::class.java)) { _, m, _ ->
            when (m.name) {
                "interactorCoroutineExceptionHandler" -> InteractorCoroutineExceptionHandler(handler, handler, handler)
                "appLanguageRepository" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(m.returnType)) { _, l, _ ->
                    if (l.name == "provideLocaleStream") MutableStateFlow<Locale>(EnglishLocale) else null
                }
                "omsOkHttpClient" -> client
                "uiUtility" -> ui
                "fullScreenLoader" -> object : FullScreenLoader { override fun show() {}; override fun hide() {} }
                "stringsRepo" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRepository::class.java)) { _, s, a ->
                    if (s.name == "getScreenStrings") { assertEquals("otp", a[0]); strings } else null
                }
                "mainApplication" -> RuntimeEnvironment.getApplication()
                "featureFlagManager" -> silent(m.returnType)
                else -> throw AssertionError("not on this path: ${m.name}")
            }
        } as OtpBuilder.ParentComponent
        val saver = OtpBuilder.OtpModule.provideSaveLoginDetails(
            object : app.apprunning.TokenUpdater { override fun updateToken() { log += "token uploaded" } },
            object : OtpInteractor.LoginDetailsListener {
                override suspend fun onNewLoginDetails(mobileNumber: String, loginSession: String) { log += "login saved for $mobileNumber" }
            },
            object : fenlelix.AppCoroutineScope { override val coroutineContext = Dispatchers.Unconfined },
            StartRiskAssessment(
                silent(riskservice.RiskAssessmentService::class.java) as riskservice.RiskAssessmentService,
                silent(audit2.AuditTokenProvider::class.java) as audit2.AuditTokenProvider,
                silent(app.location7.LocationRepo::class.java) as app.location7.LocationRepo,
                silent(tracking.AsyncStringProvider::class.java) as tracking.AsyncStringProvider,
                silent(analytics3.RemoteConfigRepo::class.java) as analytics3.RemoteConfigRepo,
            ),
            object : role.RolesRepository {
                override suspend fun getPrimaryRole(): `in`.porter.driverapp.shared.role.Role? = null
                override suspend fun add(roles: List<`in`.porter.driverapp.shared.role.Role>) {}
                override suspend fun getRoles(): List<`in`.porter.driverapp.shared.role.Role> = emptyList()
            },
        )
        val noThrottle = object : analytics3.RemoteConfigRepo {
            override val remoteConfig = RemoteConfig(
                httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()),
                throttleConfig = ThrottleConfig(initialBackoffDelay = 0, maxBackoffDelay = 0),
            )
            override val remoteConfigStream = flowOf(remoteConfig)
            override suspend fun refreshRemoteConfig() {}
        }
        val interactor = OtpBuilder.OtpModule.provideOtpInteractorShared(
            parent,
            object : OtpScreenActions {
                override fun render(vm: OtpVM) { rendered += vm }
                override fun mobileChangeClicks(): Flow<Unit> = MutableSharedFlow()
                override fun otpChanges(): Flow<String> = typed
                override fun verifyClicks(): Flow<Unit> = verifies
                override fun resendClicks(): Flow<Unit> = MutableSharedFlow()
            },
            object : OtpListener {
                override fun didLogin() { log += "signed in" }
                override fun handleError(message: String) { log += "error: $message" }
                override fun mobileChangeRequested(mobile: String) {}
            },
            saver,
            object : SmsProvider {
                override suspend fun getSms(smsValidation: app.sms.SmsValidation): app.either.Either2<SmsError, String> = awaitCancellation()
                override fun deregister() {}
            },
            silent(app.otp2.OtpEventCallbacks::class.java) as app.otp2.OtpEventCallbacks,
            OtpParams(mobile, object : FlowName {}, null, null),
            ExponentialThrottle(GetThrottleConfig(noThrottle)),
        )

        interactor.didBecomeActive()
        waitFor("the OTP screen") { rendered.isNotEmpty() && verifies.subscriptionCount.value > 0 && typed.subscriptionCount.value > 0 }
        assertNull(rendered.last().errorMessage)

        typeAndVerify(null)
        waitFor("the empty-OTP error") { rendered.last().errorMessage != null }
        assertEquals("Enter the OTP", rendered.last().errorMessage)
        assertEquals(otp, backend.otpSentTo(mobile))

        typeAndVerify(if (otp == "0000") "1111" else "0000")
        waitFor("the refusal") { log.isNotEmpty() }
        assertEquals(listOf("toast: Invalid OTP"), log.toList())
        assertNull(rendered.last().errorMessage)

        log.clear()
        typeAndVerify(otp)
        waitFor("the sign-in") { "signed in" in log }
        assertEquals(listOf("login saved for $mobile", "token uploaded", "signed in"), log.toList())
        interactor.willResignActive()
    }
}
