/*
 * Wires up an AppLanguageSelectionInteractor from injected collaborators plus a few objects
 * created here. One dispatcher set is made per build and shared: the whole set goes to the
 * interactor, and its stateDispatcher goes to the state holder. The state holder also gets the
 * country from params and a CountryLocaleMapper for looking up supported languages. The tracker
 * and event recorder are wrapped in an AppLanguageAnalytics that keeps its default login screen
 * context. Screen strings are fetched under the key app_language_selection and cast to
 * AppLanguageSelectionStrings, so the repository must return that type for this key or the cast
 * throws.
 */
package languageselection

import app.language.selection.LanguageSelectionMapper
import app.language.selection.LanguageSelectionView2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import uiutility.UiUtility
import analytics7.EventRecorder2
import analytics14.AnalyticsTracker
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.selection.AppLanguageSelectionStateHolder
import locales.CountryLocaleMapper

internal class AppLanguageSelectionBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: LanguageSelectionView2,
        listener: LanguageSelectionListener,
        uiUtility: UiUtility,
        params: AppLanguageSelectionParams,
        stringsRepo: LocalizationRepository,
        analytics: AnalyticsTracker,
        eventRecorder: EventRecorder2,
        localeStream: Flow<Locale>
    ): AppLanguageSelectionInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        return AppLanguageSelectionInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            presenter = presenter,
            reducer = AppLanguageSelectionStateHolder(
                country = params.country,
                dispatcher = dispatcher.stateDispatcher,
                getSupportedLanguagesForCountry = CountryLocaleMapper()
            ),
            listener = listener,
            ui = uiUtility,
            vmMapper = LanguageSelectionMapper(),
            params = params,
            analytics = AppLanguageAnalytics(analytics, eventRecorder),
            localeStream = localeStream,
            strings = stringsRepo.getScreenStrings("app_language_selection") as AppLanguageSelectionStrings
        )
    }
}
