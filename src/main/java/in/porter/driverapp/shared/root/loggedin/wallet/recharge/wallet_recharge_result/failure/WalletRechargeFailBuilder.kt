/*
 * Builds the wallet recharge failure component. It creates one interactor dispatcher, whose
 * stateDispatcher feeds the state mapper, and loads the failure screen's strings for the
 * view-model mapper. It also wraps the supplied analytics in a failure-specific tracker. The
 * remaining arguments pass straight through, with the dependency split into listener and params.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.failure

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import stream.LocaleStream
import sb1.WalletRechargeFailAnalyticsTracker
import sb1.WalletRechargeFailComponent
import sb1.WalletRechargeFailDependency
import sb1.WalletRechargeFailStrings
import tb1.WalletRechargeFailStateMapper
import ub1.WalletRechargeFailPresenter
import ub1.WalletRechargeFailVMMapper
import locale.LocaleModel

class WalletRechargeFailBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletRechargeFailDependency,
        presenter: WalletRechargeFailPresenter,
        analytics: Analytics,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): WalletRechargeFailComponent {
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast is unchecked at compile time. If the repository returns another strings type
        // for this screen id, build throws ClassCastException before any component exists.
        val screenStrings = stringsRepo.getScreenStrings(screenId = "wallet_recharge_fail") as WalletRechargeFailStrings
        return WalletRechargeFailComponent(
            interactorDispatcher = interactorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            stateMapper = WalletRechargeFailStateMapper(interactorDispatcher.stateDispatcher),
            resultMapper = WalletRechargeFailVMMapper(screenStrings),
            analyticsTracker = WalletRechargeFailAnalyticsTracker(analytics),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            itemListener = localeStream
        )
    }
}
