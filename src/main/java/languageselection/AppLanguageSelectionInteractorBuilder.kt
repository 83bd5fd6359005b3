package languageselection

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.language.selection.LanguageSelectionMapper
import app.language.selection.LanguageSelectionView2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.selection.AppLanguageSelectionStateHolder
import locales.CountryLocaleMapper

/**
 * Builds the app-language selection interactor: the languages offered are those of the current
 * country, and the screen's words are the "app_language_selection" strings.
 */
class AppLanguageSelectionInteractorBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: LanguageSelectionView2,
        listener: LanguageSelectionListener,
        uiUtility: UiActions,
        params: AppLanguageSelectionParams,
        stringsRepo: LocalizationRepository,
        analytics: AnalyticsTracker,
        eventRecorder: EventRecorder2,
        localeStream: Flow<Locale>,
    ): AppLanguageSelectionInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return AppLanguageSelectionInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = exceptionHandler,
            presenter = presenter,
            reducer = AppLanguageSelectionStateHolder(CountryRepo.country, dispatchers.stateDispatcher, CountryLocaleMapper()),
            listener = listener,
            ui = uiUtility,
            vmMapper = LanguageSelectionMapper(),
            params = params,
            analytics = AppLanguageAnalytics(analytics, eventRecorder),
            localeStream = localeStream,
            strings = stringsRepo.getScreenStrings<AppLanguageSelectionStrings>("app_language_selection"),
        )
    }
}
