package languageselection

import android.os.Looper
import app.country3.Country2
import app.flow.FlowName
import app.language.selection.AppLanguageSelectionVM
import app.language.selection.AppLanguageVM
import app.language.selection.LanguageSelectionView2
import app.languageselection.di.AppLanguageSelectionBuilder
import app.localization2.LocalizationRepository
import app.ui2.Duration2
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionStrings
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 6, job 2: choosing the app language on first run, through the interactor that the
 * registration graph's language-selection module builds. The driver's country's languages are
 * offered with none picked; "continue" with none picked only asks for one; the picked language is
 * recorded and handed to the registration's listener.
 */
@RunWith(RobolectricTestRunner::class)
class AppLanguageFirstRunTest {

    private val log = CopyOnWriteArrayList<String>()
    private val rendered = CopyOnWriteArrayList<AppLanguageSelectionVM>()
    private val continues = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val picks = MutableSharedFlow<String>(extraBufferCapacity = 1)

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

    @Test
    fun continueAsksForALanguageUntilOneIsPickedThenHandsItOn() {
        CountryRepo.repo = object : CountryRepo {
            override val country: Country2 get() = Country2.UAE
            override val countryNullable: Country2? get() = country
            override val countryStream: Flow<Country2> get() = flowOf(country)
            override suspend fun awaitCountry(): Country2 = country
        }
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRepository::class.java)) { _, m, a ->
            if (m.name == "getScreenStrings") { assertEquals("app_language_selection", a[0]); AppLanguageSelectionStrings("Pick a language") } else null
        }
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(analytics14.AnalyticsTracker::class.java)) { _, m, a ->
            if (m.name == "recordAnalyticsEvent") log += "event: ${a[0]} ${a[1]}"
            null
        }
        val localeManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
            AppLanguageSelectionBuilder.ParentComponent::class.java.getMethod("appLanguageRepository").returnType
        )) { _, m, _ -> if (m.name == "provideLocaleStream") MutableStateFlow<Locale>(EnglishLocale) else null }
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLanguageSelectionBuilder.ParentComponent::class.java)) { _, m, _ ->
            when (m.name) {
                "interactorCoroutineExceptionHandler" -> InteractorCoroutineExceptionHandler(handler, handler, handler)
                "uiUtility" -> ui
                "stringsRepo" -> strings
                "analytics" -> analytics
                "appLanguageRepository" -> localeManager
                else -> throw AssertionError("not on this path: ${m.name}")
            }
        } as AppLanguageSelectionBuilder.ParentComponent
        val interactor = AppLanguageSelectionBuilder.AppLanguageSelectionModule.provideAppLanguageSelectionInteractorMP(
            parent,
            object : LanguageSelectionView2 {
                override fun render(vm: AppLanguageSelectionVM) { rendered += vm }
                override fun continueClicks(): Flow<Unit> = continues
                override fun languageChanges(): Flow<String> = picks
            },
            object : LanguageSelectionListener {
                override suspend fun onLanguageSelected(locale: Locale) { log += "selected: $locale" }
            },
            AppLanguageSelectionParams(Country2.UAE, object : FlowName {}),
            object : analytics7.EventRecorder2 { override fun recordEvent(event: analytics.events.AnalyticsEvent) {} }
        )

        interactor.didBecomeActive()
        waitFor("the languages") { rendered.isNotEmpty() && continues.subscriptionCount.value > 0 && picks.subscriptionCount.value > 0 }
        assertEquals(listOf(AppLanguageVM("en", "English", false), AppLanguageVM("ur", "اردو", false)), rendered.last().languages)

        continues.tryEmit(Unit)
        waitFor("the ask for a language") { log.isNotEmpty() }
        assertEquals(listOf("toast: Pick a language"), log.toList())

        log.clear()
        picks.tryEmit("ur")
        waitFor("Urdu picked") { rendered.last().languages.any { it.selected } }
        continues.tryEmit(Unit)
        waitFor("the language handed on") { log.any { it.startsWith("selected") } }
        assertEquals(listOf(
            "event: app_language_selected {last_primary_source=login_screen, language_selected=ur}",
            "selected: $UrduLocale",
        ), log.toList())
        interactor.willResignActive()
    }
}
