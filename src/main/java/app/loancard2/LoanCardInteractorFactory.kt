/*
 * Builds a LoanCardInteractor by combining the LoanCardDependency bundle with app-wide services
 * passed in by the caller. It creates one set of state dispatchers and uses it twice: whole for
 * the card interactor, and its state dispatcher for the nested LoanOfferInteractor. The strings
 * for the "loan_card" screen feed a LoanCardMapper, and both analytics trackers are wrapped in one
 * LoanBannerTracker.
 */
package app.loancard2

import analytics10.AnalyticsTracker
import app.loanoffer.LoanOfferInteractor
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import language.LocaleManager
import loan.banner.LoanBannerTracker
import loan.card.presenter.LoanCardMapper
import `in`.porter.driverapp.shared.root.loan.loan_card.LoanCardStrings
import `in`.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor
import `in`.porter.kmputils.commons.localization.Locale

class LoanCardInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepository: LocaleManager,
        dependency: LoanCardDependency,
        firebaseAnalyticsManager: AnalyticsTracker,
        analytics: analytics14.AnalyticsTracker,
        stringsRepo: LocalizationRepository,
    ): LoanCardInteractor {
        // Each build call creates its own dispatcher set, so interactors built separately do not
        // share one.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The unchecked cast throws ClassCastException if the repository returns a different
        // strings type for this key.
        val loanCardStrings = stringsRepo.getScreenStrings("loan_card") as LoanCardStrings

        // The locale stream is only handed on here and is not collected.
        val selectedLanguageStream: Flow<Locale> = appLanguageRepository.provideLocaleStream()

        // The offer interactor gets the same params object as the card interactor.
        val loanOfferInteractor = LoanOfferInteractor(dependency.params, stateVMDispatchers.stateDispatcher)
        val mapper = LoanCardMapper(loanCardStrings)

        return LoanCardInteractor(
            stateVMDispatchers = stateVMDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            languageStream = selectedLanguageStream,
            loanOfferInteractor = loanOfferInteractor,
            mapper = mapper,
            presenter = dependency.presenter,
            listener = dependency.listener,
            repo = dependency.repo,
            params = dependency.params,
            loanBannerTracker = LoanBannerTracker(firebaseAnalyticsManager, analytics)
        )
    }
}
