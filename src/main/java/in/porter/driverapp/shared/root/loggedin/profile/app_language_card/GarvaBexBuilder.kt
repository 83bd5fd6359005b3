/*
 * Builds the app-language card interactor. It creates a state VM and seeds AppLanguageStateRepo
 * with the locale that platformDependency reports as selected at build time. One LocaleMapper is
 * shared by the VM mapper and the interactor. The Malayalam flag is wrapped in
 * IsMalayalamEnabledUseCase. The two analytics sinks are combined into a single
 * AppLanguageAnalytics, and the remaining collaborators are passed through unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card

import analytics.Analytics
import firebase.FirebaseAnalyticsManager
import applanguage.AppLanguageAnalytics
import applanguage.GarvaBexDependency
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor
import applanguage.AppLanguagePlatformDependency
import applanguagestate.AppLanguageDataInput
import applanguagestate.AppLanguageState
import applanguagestate.AppLanguageStateRepo
import app.language.card.GarvaBexPresenter
import applanguageview.AppLanguageVMMapper
import country.CountryRepo
import `in`.porter.driverapp.shared.root.locale.LocaleMapper
import coroutine2.InteractorCoroutineExceptionHandler
import malayalam.IsMalayalamEnabledUseCase
import malayalam.MalayalamEnabledFlag
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import strings.StringsRepository
import uiutility.UiUtility

class GarvaBexBuilder {
    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: GarvaBexDependency,
        presenter: GarvaBexPresenter,
        countryRepo: CountryRepo,
        platformDependency: AppLanguagePlatformDependency,
        uiUtility: UiUtility,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        isMalayalamEnabled: MalayalamEnabledFlag,
        stringsRepo: StringsRepository
    ): GarvaBexInteractor {
        // The dispatcher is shared with AppLanguageStateRepo, which writes through its
        // stateDispatcher.
        val stateVm: StateVMInteractorDispatcher<AppLanguageState, AppLanguageDataInput> =
            StateVmFactory.createStateVMInteractorDispatcher()

        // The interactor receives the flag only through this use case, never as the raw
        // MalayalamEnabledFlag.
        val isMalayalamEnabledUseCase = IsMalayalamEnabledUseCase(isMalayalamEnabled)

        // A single instance is passed both to AppLanguageVMMapper and to the interactor, so both
        // convert locales the same way.
        val localeMapper = LocaleMapper()

        return GarvaBexInteractor(
            stateVm,
            interactorCoroutineExceptionHandler,
            AppLanguageStateRepo(
                stateVm.stateDispatcher,
                platformDependency.getSelectedAppLocale()
            ),
            AppLanguageVMMapper(localeMapper),
            presenter,
            dependency.params,
            localeMapper,
            isMalayalamEnabledUseCase,
            platformDependency,
            countryRepo,
            uiUtility,
            AppLanguageAnalytics(analytics, firebaseAnalyticsManager),
            stringsRepo
        )
    }
}
