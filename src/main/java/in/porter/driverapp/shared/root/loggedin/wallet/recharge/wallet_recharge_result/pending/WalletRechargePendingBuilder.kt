/*
 * Builds the wallet recharge pending component in the same shape as the success and failure
 * builders, and also hands a ContactCustomerSupport to the component as ccs. One interactor
 * dispatcher per call is shared between the component and, through its stateDispatcher, the state
 * mapper. The pending screen's strings go to the view-model mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.pending

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import pi1.ContactCustomerSupport
import vb1.WalletRechargePendingComponent
import vb1.WalletRechargePendingDependency
import vb1.WalletRechargePendingStrings
import wb1.WalletRechargePendingStateMapper
import locale.LocaleModel
import xb1.WalletRechargePendingPresenter
import xb1.WalletRechargePendingVMMapper

class WalletRechargePendingBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletRechargePendingDependency,
        presenter: WalletRechargePendingPresenter,
        contactCustomerSupport: ContactCustomerSupport,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): WalletRechargePendingComponent {
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Strings are looked up under the pending screen id. A result of any other type makes the
        // cast throw ClassCastException, and build fails.
        val screenStrings = stringsRepo.getScreenStrings(screenId = "wallet_recharge_pending") as WalletRechargePendingStrings
        return WalletRechargePendingComponent(
            interactorDispatcher = interactorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            stateMapper = WalletRechargePendingStateMapper(interactorDispatcher.stateDispatcher),
            resultMapper = WalletRechargePendingVMMapper(screenStrings),
            params = dependency.params,
            presenter = presenter,
            listener = dependency.listener,
            ccs = contactCustomerSupport,
            itemListener = localeStream
        )
    }
}
