package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import analytics14.AnalyticsTracker
import analytics3.AppConfigStore
import analytics7.EventRecorder
import app.brivodex.BrivoDexEvents
import app.brivodex.BrivoDexMapper
import app.flow.FlowName
import app.garvorix.TalveVanApi
import app.labour.vas.LabourVasApiImpl
import app.outstation.OutstationStatusClient
import app.outstation2.BrivoDexStore
import app.state4.StateVMDispatchers
import app.training6.IsTorbeTorConsumed
import app.vas.VASConfigsManager
import audit2.AuditTokenProvider
import backend.BackendStandIn
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import garnovel.ActAsHelperApiClient
import inbox.ContentRepository
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexStrings
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import lanrivia.ActAsHelperConfigMapper
import lanrivia.ActAsHelperConfigRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import outstation.preference.BrivoDexAnalytics
import outstation.preference.BrivoDexListener
import outstation.preference.BrivoDexParams
import outstationordersdata.OutstationOrderRepositoryImpl
import solratro.Preference
import talvevan.TalveVanRepository
import talvevan.labour.LabourVasConfigMapper
import talvevan.labour.LabourVasConfigRepositoryImpl

/**
 * The driver's outstation states, through the outstation preference screen's interactor over
 * VASConfigsManager and its repositories, against the backend stand-in: the states he picks are saved on the backend.
 * The screen (app.bellelor.BrivoDexBuilder) is attached by nothing in the program, so no start reaches it; the helper
 * setting runs from the start in TripSettingsCardTest. The views and analytics sinks are stand-ins.
 */
class TripPreferencesTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9123400001"
    private val unconfined = Dispatchers.Unconfined
    private val dispatchers = StateVMDispatchers(unconfined, unconfined, unconfined)
    private val noErrors = CoroutineExceptionHandler { _, e -> e.printStackTrace() }
    private val handler = InteractorCoroutineExceptionHandler(noErrors, noErrors, noErrors)
    private val savedConfig = MutableStateFlow(AppConfigDetails())
    private val events = object : EventRecorder {
        override fun init() {}
        override fun recordEvent(event: analytics.events.AnalyticsEvent) {}
    }

    @After
    fun stop() = backend.stop()

    /** An interface of which only the named calls are used; `null` answers the rest of the view's renders. */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun strings(screen: String) = JsonHolder.json.parseToJsonElement(
        File("src/main/assets/vernac/english_strings.json").readText()).jsonObject.getValue(screen)

    private suspend fun signedInConfigs(): VASConfigsManager {
        val plain = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${backend.port()}/") } }
        RequestOtpApiClient(plain, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
        val role = OtpRemoteDataSource(plain, JsonHolder.json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
            .roleApiItemList.single()
        val http = HttpClient(OkHttp) {
            defaultRequest {
                url("http://127.0.0.1:${backend.port()}/")
                header("roleuuid", role.uuid)
                header("roletoken", role.authToken)
            }
        }
        val json = JsonHolder.json
        val store = object : AppConfigStore {
            override fun getAppConfigStream() = savedConfig
            override fun getAppConfig() = savedConfig.value
            override fun update(appConfig: AppConfigDetails) { savedConfig.value = appConfig }
        }
        val driverUuid = object : AuditTokenProvider { override suspend fun invoke() = role.uuid }
        val training = only<ContentRepository> { name, _ -> error("no training here: $name") }
        return VASConfigsManager(
            IsTorbeTorConsumed(training), training, only { name, _ -> error(name) },
            ActAsHelperConfigRepositoryImpl(ActAsHelperApiClient(http, json), store, ActAsHelperConfigMapper(), driverUuid),
            LabourVasConfigRepositoryImpl(LabourVasApiImpl(http, json), store, LabourVasConfigMapper(), driverUuid),
            OutstationOrderRepositoryImpl(OutstationStatusClient(http, json), store, driverUuid),
            only { name, _ -> error(name) },
            TalveVanRepository(TalveVanApi(http, json)),
        )
    }

    @Test
    fun theOutstationStatesPickedAreSavedOnTheBackend() = runBlocking {
        val configs = signedInConfigs()
        backend.permitState(mobile, "KA", "Karnataka")
        backend.permitState(mobile, "GA", "Goa")
        val offered = configs.getPreferences().outstationPreferences.statesPreference.preferredStates
            .map { Preference(it.id, it.state, it.selected) }
        val params = BrivoDexParams(object : FlowName {}, offered)
        val picks = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val confirm = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val dismissed = CompletableDeferred<Unit>()
        val screen = only<BrivoDexEvents> { name, _ ->
            when (name) { "onStateRadioBrnClick" -> picks; "onConfirmBtnClick" -> confirm; "render" -> null; else -> emptyFlow<Unit>() }
        }
        val analytics = only<AnalyticsTracker> { _, _ -> null }

        BrivoDexInteractor(
            dispatchers, handler, emptyFlow(), BrivoDexStore(unconfined, params),
            BrivoDexMapper(JsonHolder.json.decodeFromJsonElement(BrivoDexStrings.serializer(), strings("brivoDex"))),
            screen, object : BrivoDexListener { override fun dismiss() { dismissed.complete(Unit) } },
            BrivoDexAnalytics(analytics, events), params, configs,
        ).didBecomeActive()
        picks.emit("GA")
        confirm.emit(Unit)

        withTimeout(5_000) { dismissed.await() }
        assertEquals(listOf("GA"), backend.driver(mobile).preferredStates)
        assertEquals(listOf(false, true), configs.getPreferences().outstationPreferences.statesPreference.preferredStates.map { it.selected })
    }
}
