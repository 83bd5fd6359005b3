/*
 * Assembles the home-screen language card interactor from outside dependencies. Each build call
 * creates a new reducer, view-model mapper, locale mappers and analytics recorder. One dispatcher
 * set serves both the interactor and the reducer, which gets only its state dispatcher. The same
 * locale mapper and strings object go to both the mapper and the interactor, so both format text
 * alike.
 */
package garvabex

import analytics14.AnalyticsTracker
import app.applanguage.GarvaBexMapper
import app.applanguage.GarvaBexView2
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.localization2.LocalizationRepository
import applanguage.AppLanguageAnalyticsRecorder
import applanguagestate.GarvaBexReducer
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import firebase.FirebaseAnalyticsManager
import `in`.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import locales.CountryLocaleMapper
import localization.locales.LocaleMapper

@Suppress("LongParameterList", "LongMethod")
class GarvaBexHomeScreenBuilder() {
    /**
     * Inside with(dependency), params and listener refer to the dependency's fields, and the same
     * params object reaches both the reducer and the interactor.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: GarvaBexHomeScreenDependency,
        presenter: GarvaBexView2,
        countryRepo: CountryRepo,
        platformDependency: GarvaBexPlatformDependency,
        uiUtility: UiActions,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): GarvaBexHomeScreenInteractor = with(dependency) {
        val stateVMIntDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

        val countryLocaleMapper = CountryLocaleMapper()
        val localeMapper = LocaleMapper()
        // The cast requires the strings for this key to be a GarvaBexStrings. Any other type
        // throws a ClassCastException, and null throws a NullPointerException.
        val strings =
            stringsRepo.getScreenStrings("app_language_card") as GarvaBexStrings

        GarvaBexHomeScreenInteractor(
            dispatchers = stateVMIntDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = GarvaBexReducer(
                stateDispatcher = stateVMIntDispatcher.stateDispatcher,
                garvaBexParams = params
            ),
            vmMapper = GarvaBexMapper(
                strings = strings,
                localeMapper = localeMapper
            ),
            presenter = presenter,
            platformDependency = platformDependency,
            getSupportedLanguagesForCountry = countryLocaleMapper,
            params = params,
            listener = listener,
            countryRepo = countryRepo,
            localeMapper = localeMapper,
            uiUtility = uiUtility,
            analytics = AppLanguageAnalyticsRecorder(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager
            ),
            stringsRepo = stringsRepo,
            localeStream = localeStream,
            strings = strings
        )
    }
}
