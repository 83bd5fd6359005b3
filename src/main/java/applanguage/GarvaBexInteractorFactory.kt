package applanguage

import analytics14.AnalyticsTracker
import app.language.card.GarvaBexPresenter
import app.language.card.GarvaBexUiMapper
import app.language3.AppLanguageStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import localization.locales.LocaleMapper
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import locales.CountryLocaleMapper
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class GarvaBexInteractorFactory {

    /**
     * Calls getScreenStrings once and passes the same object to both the UI mapper and the
     * interactor. The cast fails with ClassCastException if the "app_language_card" screen strings
     * are not GarvaBexStrings.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: GarvaBexDependency,
        presenter: GarvaBexPresenter,
        countryRepo: CountryRepo,
        platformDependency: AppLanguagePlatformDependency,
        uiUtility: UiActions,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: analytics10.AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): GarvaBexInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val countryLocaleMapper = CountryLocaleMapper()
        // One LocaleMapper instance is shared by the UI mapper and the interactor.
        val localeMapper = LocaleMapper()
        val screenStrings = stringsRepo.getScreenStrings("app_language_card") as GarvaBexStrings
        // The store starts from params.locale and updates on the dispatcher set's stateDispatcher.
        // The analytics recorder sends every event to both trackers.
        return GarvaBexInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = AppLanguageStore(
                uiDispatcher = dispatchers.stateDispatcher,
                initialLocale = dependency.params.locale
            ),
            vmMapper = GarvaBexUiMapper(
                strings = screenStrings,
                localeMapper = localeMapper
            ),
            presenter = presenter,
            params = dependency.params,
            localeMapper = localeMapper,
            countryLocaleMapper = countryLocaleMapper,
            platformDependency = platformDependency,
            countryRepo = countryRepo,
            uiUtility = uiUtility,
            analytics = AppLanguageAnalyticsRecorder(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager
            ),
            stringsRepo = stringsRepo,
            localeStream = localeStream,
            strings = screenStrings
        )
    }
}
