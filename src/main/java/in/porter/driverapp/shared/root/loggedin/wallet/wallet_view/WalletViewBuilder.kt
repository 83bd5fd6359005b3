package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view

import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.WalletViewVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import redirection.StringMapper
import statevm.StateVmFactory
import suspension.Suspension
import walletdata.WalletReferralPresenter
import walletnotification.WalletVersion
import walletrepo.ReferralPresenter
import walletview.WalletViewDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor
import walletviewpresenter.WalletViewPresenter
import walletviewstate.StateMachineDispatcher

class WalletViewBuilder {

    /**
     * Despite its name, this returns a WalletReferralPresenter seeded with the wallet from params
     * and updated from walletNotificationFlow.
     */
    fun createWalletInteractor(
        dependency: WalletViewDependency,
        walletNotificationFlow: Flow<WalletVersion>,
    ): ReferralPresenter {
        // Params supply both the initial wallet and the app user's msisdn, so both come from the
        // same params instance.
        val params = dependency.params
        return WalletReferralPresenter(
            currentWallet = params.initialWallet,
            walletStream = walletNotificationFlow,
            appMsisdn = params.appUser.msisdn,
            walletRepo = dependency.httpWalletRepo,
        )
    }

    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        walletNotificationFlow: Flow<WalletVersion>,
        suspensionFlow: Flow<Suspension>,
        localeStream: Flow<LocaleModel>,
        presenter: WalletViewPresenter,
        dependency: WalletViewDependency,
        redirectionUrlBuilder: StringMapper,
    ): WalletViewInteractor {
        // The referral presenter is built first so the same instance is handed to the interactor;
        // it shares the notification flow passed to build.
        val referralPresenter = createWalletInteractor(dependency, walletNotificationFlow)
        // One dispatcher is created per build call, and its stateDispatcher is shared with the
        // state repo below, so the interactor and repo act on the same state.
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        return WalletViewInteractor(
            stateDispatcher = stateDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateRepo = StateMachineDispatcher(stateDispatcher.stateDispatcher),
            mapper = WalletViewVMMapper(),
            presenter = presenter,
            walletViewListener = dependency.listener,
            params = dependency.params,
            suspensionFlow = suspensionFlow,
            referralPresenter = referralPresenter,
            loanRepo = dependency.loanRepo,
            redirectionUrlBuilder = redirectionUrlBuilder
        )
    }
}
