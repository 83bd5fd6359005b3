/*
 * Builds a RalveRexInteractorMP for choosing a training language. It creates a state store seeded
 * with the platform's currently selected training locale. It also creates a locale provider, which
 * is built from a LocaleMapper and the country repo, and an analytics wrapper. Several objects are
 * shared between the provider and the interactor instead of being duplicated, and the presenter is
 * supplied to the interactor as its listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.locale.LocaleMapper
import `in`.porter.driverapp.shared.root.loggedin.profile.language_container.GetSupportedTrainingLanguagesForCountry
import uiutility.UiUtility
import country.CountryRepo
import uiutility.UiUtility
import country.CountryRepo
import o91.RalveRexAnalytics
import training.language.RalveRexDependency
import o91.RalveRexInteractorMP
import o91.RalveRexPlatformDependency
import p91.RalveRexStateStore
import q91.RalveRexLocaleProvider
import q91.RalveRexPresenter
import firebase.FirebaseAnalyticsManager

class RalveRexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: RalveRexDependency,
        presenter: RalveRexPresenter,
        platformDependency: RalveRexPlatformDependency,
        countryRepo: CountryRepo,
        uiUtility: UiUtility,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        stringsRepo: StringsRepository
    ): RalveRexInteractorMP {
        val factory = StateVmFactory.createStateVMInteractorDispatcher()
        val getSupportedTrainingLanguagesForCountry = GetSupportedTrainingLanguagesForCountry()
        // This single mapper instance goes both into the locale provider and to the interactor as
        // trainingLocaleMapper, so both use the same mapper; countryRepo is likewise shared by the
        // two.
        val trainingLocaleMapper = LocaleMapper()
        // The arguments are positional: the stateDispatcher comes first, then the initial locale
        // read from platformDependency.selectedTrainingLocale at build time.
        val stateStore = RalveRexStateStore(factory.stateDispatcher,platformDependency.selectedTrainingLocale)
        val ralveRexLocaleProvider = RalveRexLocaleProvider(
            localeMapper = trainingLocaleMapper,
            countryRepo = countryRepo
        )

        val params = dependency.params

        // Only this wrapper reaches the interactor as analytics; the raw Analytics and
        // FirebaseAnalyticsManager arguments are not forwarded on their own.
        val cardAnalytics = RalveRexAnalytics(
            analytics = analytics,
            firebaseAnalyticsManager = firebaseAnalyticsManager
        )


        // The presenter argument is supplied under the listener parameter, so this interactor has
        // no separate presenter input.
        return RalveRexInteractorMP(
            interactorDispatcher = factory,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateStore = stateStore,
            ralveRexLocaleProvider = ralveRexLocaleProvider,
            listener = presenter,
            params = params,
            uiUtility = uiUtility,
            trainingLocaleMapper = trainingLocaleMapper,
            getSupportedTrainingLanguagesForCountry = getSupportedTrainingLanguagesForCountry,
            platformDependency = platformDependency,
            countryRepo = countryRepo,
            analytics = cardAnalytics,
            stringsRepo = stringsRepo
        )
    }
}
