package applanguage

import android.os.Looper
import app.country3.Country2
import app.flow.FlowName
import app.language.card.GarvaBexPresenter
import app.language.card.GarvaBexVM
import app.localization2.LocalizationRepository
import app.ui2.Duration2
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.UrduLocale
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.LordaLiaListener
import selection.LordaLiaParams

/**
 * Setting the app language from the profile: the language card offers the languages of the
 * driver's country; choosing another one fetches that language's strings, switches the app to it
 * and shows it on the card; choosing the language in use only closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAppLanguageTest {

    private val log = CopyOnWriteArrayList<String>()
    private var appLocale: Locale = EnglishLocale
    private val pickers = CopyOnWriteArrayList<Pair<LordaLiaParams, LordaLiaListener>>()
    private val rendered = CopyOnWriteArrayList<GarvaBexVM>()
    private val changeClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val strings = object : LocalizationRepository {
        override fun init() {}
        override suspend fun refresh() {}
        override suspend fun refresh(locale: Locale) { log += "strings fetched: $locale" }
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S {
            assertEquals("app_language_card", name)
            return GarvaBexStrings("App language", "Choose the app language", "Change", "Pick a language", "Something went wrong") as S
        }
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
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

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> "analytics"; else -> null }
        } as T

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aDriverInTheUaeSwitchesTheAppToUrdu() {
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val interactor = GarvaBexInteractorFactory().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            dependency = GarvaBexDependency(object : GarvaBexListener {}, GarvaBexParams(EnglishLocale, object : FlowName {})),
            presenter = object : GarvaBexPresenter {
                override fun render(vm: GarvaBexVM) { rendered += vm }
                override fun changeLanguageClicks(): Flow<Unit> = changeClicks
            },
            countryRepo = object : CountryRepo {
                override val country: Country2 get() = Country2.UAE
                override val countryNullable: Country2? get() = country
                override val countryStream: Flow<Country2> get() = flowOf(country)
                override suspend fun awaitCountry(): Country2 = country
            },
            platformDependency = object : AppLanguagePlatformDependency {
                override suspend fun onAppLanguageChangeClicked() {}
                override suspend fun updateAppLocale(locale: Locale) { appLocale = locale; log += "app locale: $locale" }
                override suspend fun getSelectedAppLocale(): Locale = appLocale
            },
            uiUtility = ui,
            analytics = silent<analytics14.AnalyticsTracker>(),
            firebaseAnalyticsManager = silent<analytics10.AnalyticsTracker>(),
            stringsRepo = strings,
            localeStream = MutableStateFlow(EnglishLocale)
        )
        interactor.router = object : LanguageSelectionController {
            override suspend fun attachLanguageSelection(params: LordaLiaParams, listener: LordaLiaListener) { pickers += params to listener }
            override suspend fun detachLanguageSelection() { log += "picker closed" }
        }
        interactor.didBecomeActive()
        waitFor("the language card") { rendered.isNotEmpty() && changeClicks.subscriptionCount.value > 0 }
        assertEquals(GarvaBexVM("App language", "English", "Change"), rendered.last())

        changeClicks.tryEmit(Unit)
        waitFor("the language picker") { pickers.isNotEmpty() }
        val (picker, choice) = pickers.single()
        assertEquals(LordaLiaParams("Choose the app language", listOf("English", "اردو"), "Pick a language", "English", picker.flowName), picker)

        runBlocking { choice.done("اردو") }
        waitFor("Urdu on the card") { rendered.last().selectedLanguage == "اردو" }
        assertEquals(listOf("strings fetched: $UrduLocale", "picker closed", "app locale: $UrduLocale"), log.toList())

        // Choosing the language in use closes the picker and changes nothing.
        log.clear()
        runBlocking { choice.done("اردو") }
        waitFor("the picker closed") { log.isNotEmpty() }
        assertEquals(listOf("picker closed"), log.toList())
        interactor.willResignActive()
    }
}
