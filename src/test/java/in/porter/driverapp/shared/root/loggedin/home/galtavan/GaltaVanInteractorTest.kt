package `in`.porter.driverapp.shared.root.loggedin.home.galtavan

import analytics10.AnalyticsTracker
import analytics10.AttributeName
import analytics10.EventName
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models.RegistrationAmountAM
import app.registration6.RegistrationFeeService
import app.state4.StateVMDispatchers
import app.talberen.Settlement
import app.ui6.FullScreenLoader
import app.waitlist.card.GaltaVanStore
import coroutine2.InteractorCoroutineExceptionHandler
import entities.onboarding.RegistrationFeeState
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.view.MelverexStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import melverex.GaltaVanListener
import melverex.GaltaVanParams
import melverex.RegistrationFeeAnalytics
import melverex.card.GaltaVanMapper
import melverex.card.GaltaVanModel
import melverex.card.GaltaVanView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tornemex.TorneMexService
import app.shared.model.AppFlow

@RunWith(RobolectricTestRunner::class)
class GaltaVanInteractorTest {

    private val strings = MelverexStrings(
        onBoardingLimitReachedTitle = "Limit reached", onboardingLimitReachedSubtitle = "Wait",
        registrationFeeCollectedSubtitle = "Paid", registrationFeeWaivedOffSubtitle = "Waived",
        registrationFeeNotCollectedTitle = "You are wait-listed",
        registrationFeeNotCollectedSubtitle = "Pay #arg1 to start", registrationFeeNotCollectedActionBtnLabel = "Pay #arg1",
        thankYou = "Thanks", getStarted = "Start", congratulations = "Congrats"
    )

    @Test
    fun unpaidFeeIsShownBehindTheLoaderAndPayGoesToThePaymentWithTheAmount() = runBlocking {
        MutableCountryRepoModule.provideMutableCountryRepo(
            CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(RuntimeEnvironment.getApplication()),
                JsonFactory().createJson(emptyList())
            )
        ).updateCountrySuspend(Country2.India)
        val fee = RegistrationFeeState.CollectedRegistrationFee("inv-1", "m-1", "wl-1", 499.0)
        val loader = mutableListOf<String>()
        val rendered = mutableListOf<GaltaVanModel>()
        val paid = mutableListOf<RegistrationFeeState.CollectedRegistrationFee>()
        val events = mutableListOf<Pair<EventName, Map<AttributeName, String>>>()
        val clicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val params = GaltaVanParams(Settlement.Pending.Failed, AppFlow.UNDEFINED_FLOW)
        val interactor = GaltaVanInteractor(
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            coroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            reducer = GaltaVanStore(Dispatchers.Unconfined, params),
            vmMapper = GaltaVanMapper(strings),
            fullScreenLoader = object : FullScreenLoader {
                override fun show() { loader += "show" }
                override fun hide() { loader += "hide" }
            },
            presenter = object : GaltaVanView2 {
                override fun actionBtnClicks(): Flow<Unit> = clicks
                override fun render(vm: GaltaVanModel) { rendered += vm }
            },
            params = params,
            listener = object : GaltaVanListener {
                override suspend fun handleCollectRegistrationFeeState(state: RegistrationFeeState.CollectedRegistrationFee) { paid += state }
                override fun onMelveRexRemoved() = error("not removed while unpaid")
            },
            registrationFeeService = object : RegistrationFeeService {
                override suspend fun fetchRegistrationAmount(): RegistrationAmountAM? = null
                override suspend fun fetchRegistrationFee(): RegistrationFeeState? = fee
            },
            melveRexService = object : TorneMexService {
                override suspend fun removeTorneMex() = error("not removed while unpaid")
            },
            galtaVanAnalytics = RegistrationFeeAnalytics(object : AnalyticsTracker {
                override fun sendEvent(event: EventName, attrs: Map<AttributeName, String>) { events += event to attrs }
                override fun sendEvent(eventName: String, attrs: Map<String, String>) {}
                override fun setUserProperty(name: String, value: String?) {}
            })
        )

        interactor.didBecomeActive()
        clicks.emit(Unit)

        assertEquals(listOf("show", "hide"), loader)
        val card = rendered.last() as GaltaVanModel.WaitListed
        assertEquals("You are wait-listed", card.title)
        assertTrue(card.actionBtnLabel!!.content, card.actionBtnLabel!!.content.contains("499"))
        assertEquals(listOf(fee), paid)
        assertEquals(EventName.HomepagePayRegistrationFeeClick, events.single().first)
        interactor.willResignActive()
    }
}
