/*
 * Assembles a WalletRechargeResultComponent from the collaborators passed in plus objects it
 * creates itself. Each build call makes a fresh interactor dispatcher. That dispatcher goes to the
 * component, and its stateDispatcher goes to the state mapper, so the two share one instance. The
 * locale stream becomes the component's itemListener, and the dependency is split into listener
 * and params.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import cc1.WalletRechargeResultPresenter
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.view.WalletRechargeResultVMMapper
import stream.LocaleStream
import rb1.WalletRechargeResultComponent
import rb1.WalletRechargeResultDependency
import locale.LocaleModel
import yb1.WalletRechargeResultStateMapper

class WalletRechargeResultBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: WalletRechargeResultPresenter,
        dependency: WalletRechargeResultDependency
    ): WalletRechargeResultComponent {
        // The builder holds no fields, so every call gets its own dispatcher and two components
        // built here never share state.
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        return WalletRechargeResultComponent(
            interactorDispatcher = interactorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            itemListener = localeStream,
            stateMapper = WalletRechargeResultStateMapper(
                stateDispatcher = interactorDispatcher.stateDispatcher
            ),
            resultMapper = WalletRechargeResultVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
