/*
 * Assembles a RalveRexInteractor for the training language card from services the caller supplies
 * plus helpers built here. The dispatchers are created first because the store needs their state
 * dispatcher. The card's strings are fetched once and shared by the mapper and the interactor, and
 * one LocaleMapper instance is shared the same way. The interactor's analytics is a tracker that
 * wraps the two analytics services passed in. Each build call makes fresh helper instances.
 */
package training.language

import analytics14.AnalyticsTracker
import app.language.container.CountryLanguages
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.quariTra.QuariTraStore
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import firebase.FirebaseAnalyticsManager
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import localization.locales.LocaleMapper
import quaritra.RalveRexMapper
import quaritra.RalveRexView2

class LanguageCardInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: RalveRexDependency,
        presenter: RalveRexView2,
        platformDependency: LanguagePlatformDependency,
        countryRepo: CountryRepo,
        uiUtility: UiActions,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): RalveRexInteractor {
        // One dispatcher set feeds both the store's state dispatcher and the interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val countryLanguages = CountryLanguages()
        val localeMapper = LocaleMapper()
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this key.
        val screenStrings = stringsRepo.getScreenStrings("training_language_card") as RalveRexStrings
        // The current training locale is read once, at build time, to seed the store.
        val quariTraStore = QuariTraStore(dispatchers.stateDispatcher, platformDependency.selectedTrainingLocale)
        val mapper = RalveRexMapper(screenStrings , localeMapper , countryRepo)
        // Only params is read from dependency; its private listener is not passed on.
        return RalveRexInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = quariTraStore,
            presenter = presenter,
            params = dependency.params,
            localeMapper = localeMapper,
            getSupporterTrainingLanguagesForCountry = countryLanguages,
            platformDependency = platformDependency,
            countryRepo = countryRepo,
            vmMapper = mapper,
            uiUtility = uiUtility,
            analytics = LanguageCardAnalyticsTracker(analytics, firebaseAnalyticsManager),
            localeStream = localeStream,
            strings = screenStrings,
        )
    }
}
