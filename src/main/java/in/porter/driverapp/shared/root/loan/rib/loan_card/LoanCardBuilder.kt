/*
 * Wires the loan card screen: build takes shared services plus a LoanCardDependency, makes the
 * state dispatcher, strings, locale stream, interactor, mapper and analytics, and hands them with
 * the dependency's presenter, listener, repo and params to a new LoanCardRouter.
 */
package `in`.porter.driverapp.shared.root.loan.rib.loan_card

import strings.StringsRepository
import app.loancard2.LoanCardDependency
import app.loancard.LoanCardRouter
import loancardanalytics.LoanCardAnalytics
import loancardinteractor.LoanCardInteractor
import `in`.porter.driverapp.shared.root.loan.loan_card.LoanCardStrings
import loancardviewmodel.LoanCardViewModelMapper
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import language.AppLanguageRepository
import firebase.FirebaseAnalyticsManager
import statevm.StateVmFactory

class LoanCardBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepository: AppLanguageRepository,
        dependency: LoanCardDependency,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): LoanCardRouter {
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The "loan_card" strings are cast with as, so a repository returning another strings type
        // throws ClassCastException here, at build time.
        val screenStrings = stringsRepo.getScreenStrings("loan_card") as LoanCardStrings
        val localeStream = appLanguageRepository.provideLocaleStream()
        // The interactor gets only stateDispatcher from the dispatcher object, while the router
        // below gets the whole object, so both work from one dispatcher.
        val interactor = LoanCardInteractor(dependency.params, stateVmInteractorDispatcher.stateDispatcher)
        val viewModelMapper = LoanCardViewModelMapper(screenStrings)
        val presenter = dependency.presenter
        val params = dependency.params
        val listener = dependency.listener
        val repo = dependency.repo
        val loanCardAnalytics = LoanCardAnalytics(firebaseAnalyticsManager, analytics)
        // Arguments are passed by position; keep this order in step with the router's constructor.
        return LoanCardRouter(
            stateVmInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            interactor,
            viewModelMapper,
            presenter,
            listener,
            repo,
            params,
            loanCardAnalytics
        )
    }
}
