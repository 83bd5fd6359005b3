/*
 * Builds a WithdrawMoneyInteractor, the only object build returns, from platform services and a
 * WithdrawMoneyDependency. One state dispatcher is shared: its stateDispatcher part drives the
 * state handler, and the whole object goes to the interactor. dependency.walletRepo is used twice,
 * with its wallet going to the state handler and the repository itself reaching the interactor.
 * Analytics and the event recorder are each wrapped in a screen-specific type.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money

import coroutine2.InteractorCoroutineExceptionHandler
import analytics7.EventRecorder
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository
import analytics.Analytics
import uiutility.UiUtility
import wallet.withdraw.WithdrawMoneyAnalytics
import wallet.withdraw.WithdrawMoneyDependency
import withdrawmoney.WithdrawMoneyEventsTracker
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor
import withdrawmoneystate.WithdrawMoneyStateHandler
import withdrawmoneyview.WithdrawMoneyPresenter
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.view.WithdrawMoneyStrings
import withdrawmoneyview.WithdrawMoneyStringsMapper

class WithdrawMoneyBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WithdrawMoneyPresenter,
        analytics: Analytics,
        dependency: WithdrawMoneyDependency,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository,
        localeStream: kotlinx.coroutines.flow.Flow<out LocaleModel>,
        eventRecorder: EventRecorder
    ): WithdrawMoneyInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The handler receives the value of walletRepo.wallet read once here, while the interactor
        // receives the repository itself.
        val stateHandler = WithdrawMoneyStateHandler(
            stateChangeDispatcher = stateDispatcher.stateDispatcher,
            wallet = dependency.walletRepo.wallet
        )
        // Cast of the "withdraw_money" screen strings; a different stored type makes build throw
        // before the interactor exists.
        val stringsMapper = WithdrawMoneyStringsMapper(
            strings = stringsRepo.getScreenStrings("withdraw_money") as WithdrawMoneyStrings
        )
        // Two analytics wrappers are made per build: WithdrawMoneyAnalytics over Analytics and
        // WithdrawMoneyEventsTracker over EventRecorder.
        return WithdrawMoneyInteractor(
            stateVmInteractorDispatcher = stateDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            stateHandler = stateHandler,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            uiUtility = uiUtility,
            analytics = WithdrawMoneyAnalytics(analytics),
            localeStream = localeStream,
            eventTracker = WithdrawMoneyEventsTracker(eventRecorder)
        )
    }
}
