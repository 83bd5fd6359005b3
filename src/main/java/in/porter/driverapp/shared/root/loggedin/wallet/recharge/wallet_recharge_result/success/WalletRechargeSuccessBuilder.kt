/*
 * Builds the wallet recharge success component and takes neither analytics nor a support
 * collaborator. It makes a fresh interactor dispatcher, gives its stateDispatcher to the state
 * mapper and reads the success screen's strings for the view-model mapper. The presenter, the
 * locale stream and the dependency's listener and params pass straight through.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.success

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import locale.LocaleModel
import zb1.WalletRechargeSuccessComponent
import zb1.WalletRechargeSuccessDependency
import zb1.WalletRechargeSuccessStrings
import ac1.WalletRechargeSuccessStateMapper
import bc1.WalletRechargeSuccessPresenter
import bc1.WalletRechargeSuccessVMMapper

class WalletRechargeSuccessBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletRechargeSuccessDependency,
        presenter: WalletRechargeSuccessPresenter,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): WalletRechargeSuccessComponent {
        // Created before the mappers because the state mapper needs its stateDispatcher.
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The screen id must map to a WalletRechargeSuccessStrings; otherwise this cast throws
        // ClassCastException and no component is built.
        val screenStrings = stringsRepo.getScreenStrings(screenId = "wallet_recharge_success") as WalletRechargeSuccessStrings
        return WalletRechargeSuccessComponent(
            interactorDispatcher = interactorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            stateMapper = WalletRechargeSuccessStateMapper(interactorDispatcher.stateDispatcher),
            resultMapper = WalletRechargeSuccessVMMapper(screenStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            itemListener = localeStream
        )
    }
}
