package profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.bratevik.BrateVikModule
import app.country3.Country2
import app.di.factories.ProfileContainerBuilder
import app.localization.Language
import app.shared.model.AppFlow
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.profile.LanguageCard
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.container.ProfileContainerDependency
import profile.container.ProfileContainerListener
import profile.container.ProfileContainerParams
import backend.appSignIn

/**
 * Issue 16, job 1 (the training language): on the profile screen (ProfileContainerBuilder, which
 * attaches the language container and its training-language card) a driver in India, signed in to
 * the backend stand-in, taps the card's button, picks Kannada in the single-option sheet and
 * continues: the app's training-language repository (QuariTraRepositoryImpl) uploads the choice to
 * the backend, stores it, and the card shows it. The parent scope hands out the app's own graph,
 * as in ProfileDetailsTest, with the activity's UI actions and the driver's country.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTrainingLanguageTest {

    private val log = CopyOnWriteArrayList<String>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000016"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        app.cancel()
    }

    /** Signs the driver in as the OTP screen does (as in HomeCardsTest), in India. */
    private fun signIn() = runBlocking {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
    }

    private val india = object : CountryRepo {
        override val country: Country2 get() = Country2.India
        override val countryNullable: Country2? get() = country
        override val countryStream: Flow<Country2> get() = flowOf(country)
        override suspend fun awaitCountry(): Country2 = country
    }

    @Test
    fun aDriverInIndiaSetsKannadaAsHisTrainingLanguage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val graph = app.appComponent
        signIn()
        val record = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val given = mapOf<String, Any>("context" to activity, "activity" to activity, "appCompatActivity" to activity,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "getRemoteConfigRepo" to graph.remoteConfigRepo(), "getAppConfigRepo" to graph.appConfigRepo(),
            "uiUtility" to BrateVikModule.provideUiUtility(activity, graph.appLanguageRepository()),
            "countryRepo" to india, "quariTraRepository" to graph.getQuariTraRepo())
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
        val screen = profile.view

        // The training-language card, in its slot of the language container, asks for a language.
        val card = waitFor("the training-language card") { find(screen, RalveRexView::class.java).firstOrNull()?.takeIf { it.visibility == View.VISIBLE } }
        // Its button's taps go out on a flow that keeps none (LanguageCard.buttonClicks): tap once the card's interactor listens.
        val taps = LanguageCard::class.java.getDeclaredField("buttonClicks").apply { isAccessible = true }
            .get(find(card, LanguageCard::class.java).single()) as MutableSharedFlow<*>
        waitFor("the card listening to its button") { taps.subscriptionCount.value.takeIf { it > 0 } }
        card.findViewById<View>(R.id.btn_change_language)!!.performClick()

        val sheet = waitFor("the language sheet") { find(screen, LordaLiaView::class.java).firstOrNull()?.takeIf { options(it).size == 5 } }
        options(sheet).single { "ಕನ್ನಡ" in texts(it) }.performClick()
        waitFor("Kannada picked") { options(sheet).single { "ಕನ್ನಡ" in texts(it) }.findViewById<View>(R.id.itemSelectedIV)?.takeIf { it.visibility == View.VISIBLE } }
        waitFor("the sheet listening to its button") { sheet.findViewById<View>(R.id.continueButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()

        waitFor("the card showing Kannada") { card.findViewById<TextView>(R.id.txt_language)?.takeIf { it.text == "ಕನ್ನಡ" } }
        assertEquals("kn", backend.trainingLanguage(mobile))
        // The repository keeps the choice from a coroutine of its own.
        waitFor("the repository holding Kannada") { graph.getQuariTraRepo().currentLanguage.orElse(null)?.takeIf { it == Language.KANNADA } }
        assertEquals(listOf<String>(), log.toList())
    }

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            Thread.sleep(10)
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun options(sheet: View) = find(sheet, LordaLiaItemView::class.java)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
