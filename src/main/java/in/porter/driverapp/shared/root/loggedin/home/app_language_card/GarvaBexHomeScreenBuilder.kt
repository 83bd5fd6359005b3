/*
 * Builds the home screen app language card interactor. The delay from DateTimeUtils.fromHours(2)
 * feeds both the retry policy and the interactor's settingCheckInterval. The same retry policy and
 * LocaleMapper instances go to the view-model mapper and to the interactor, so both use one timing
 * rule and one locale mapping. The reducer also receives the platform dependency. This builder
 * takes no LocaleStream, and the strings repository is passed on whole instead of being read here.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.app_language_card

import strings.StringsRepository
import b81.GarvaBexAnalyticsTracker
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.locale.LocaleMapper
import country.CountryRepo
import pu.DateTimeUtils
import qe1.GarvaBexLocaleFlag
import qe1.IsMalayalamEnabled
import firebase.FirebaseAnalyticsManager
import applanguage.GarvaBexDependency
import firebase.FirebaseAnalyticsManager
import applanguage.GarvaBexDependency
import tq0.GarvaBexInteractorMP
import garvabex.GarvaBexPlatformDependency
import uq0.GarvaBexStateReducer
import vq0.GarvaBexRetryPolicy
import app.language.card.GarvaBexPresenter
import wq0.GarvaBexViewModelMapper

/**
 * This class is not marked internal, unlike the other builders here, so it is visible outside its
 * module.
 */
class GarvaBexHomeScreenBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: GarvaBexDependency,
        presenter: GarvaBexPresenter,
        countryRepo: CountryRepo,
        platformDependency: GarvaBexPlatformDependency,
        uiUtility: UiUtility,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        isMalayalamEnabled: IsMalayalamEnabled,
        stringsRepo: StringsRepository
    ): GarvaBexInteractorMP {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // isMalayalamEnabled reaches the interactor only inside this flag object.
        val localeFlag = GarvaBexLocaleFlag(isMalayalamEnabled = isMalayalamEnabled)
        val localeMapper = LocaleMapper()
        // This single value is used twice, as the retry policy's delay and as
        // settingCheckInterval, so changing it moves both.
        val retryDelay = DateTimeUtils.fromHours(2)
        val retryPolicy = GarvaBexRetryPolicy(
            retryDelay = retryDelay
        )
        // Besides the inner stateDispatcher it shares with the interactor, the reducer also gets
        // platformDependency, which is passed to the interactor as dependencyPlatform too.
        val stateReducer = GarvaBexStateReducer(
            stateDispatcher = dispatcher.stateDispatcher,
            platformDependency = platformDependency
        )
        // The mapper shares the localeMapper and retryPolicy instances that are also passed to the
        // interactor below.
        val viewModelMapper = GarvaBexViewModelMapper(localeMapper = localeMapper, retryPolicy = retryPolicy)
        // The tracker wraps both analytics and firebaseAnalyticsManager, so neither reaches the
        // interactor on its own, and only params is taken from the dependency.
        return GarvaBexInteractorMP(
            stateVmInteractorDispatcher = dispatcher,
            mainCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateReducer = stateReducer,
            viewModelMapper = viewModelMapper,
            presenter = presenter,
            dependencyPlatform = platformDependency,
            localeFlag = localeFlag,
            params = dependency.params,
            countryRepo = countryRepo,
            localeMapper = localeMapper,
            uiUtility = uiUtility,
            tracker = GarvaBexAnalyticsTracker(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager
            ),
            stringsRepository = stringsRepo,
            retryPolicy = retryPolicy,
            settingCheckInterval = retryDelay
        )
    }
}
