/*
 * Builds the wallet toolbar component. One WalletToolbarUserStore built over the user prefs goes
 * to both the state mapper and the component, so they see the same store. The toolbar screen
 * strings feed the view-model mapper. A fresh interactor dispatcher is shared between the
 * component and, through its stateDispatcher, the state mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import hc1.WalletToolbarComponent
import wallet.toolbar.WalletToolbarDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarStrings
import hc1.WalletToolbarUserStore
import app.prefs5.UserPrefs
import ic1.WalletToolbarStateMapper
import jc1.WalletToolbarPresenter
import jc1.WalletToolbarVMMapper
import stream.LocaleStream
import locale.LocaleModel

class WalletToolbarBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletToolbarDependency,
        presenter: WalletToolbarPresenter,
        userPrefs: UserPrefs,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): WalletToolbarComponent {
        // Created once and reused below. A second store for the component would be separate from
        // the one the state mapper holds.
        val userStore = WalletToolbarUserStore(userPrefs)
        // Throws ClassCastException if the toolbar screen id yields another strings type.
        val screenStrings = stringsRepo.getScreenStrings(screenId = "wallet_toolbar") as WalletToolbarStrings
        val interactorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        return WalletToolbarComponent(
            interactorDispatcher = interactorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            walletToolbarStateMapper = WalletToolbarStateMapper(
                stateDispatcher = interactorDispatcher.stateDispatcher,
                userStore = userStore
            ),
            resultMapper = WalletToolbarVMMapper(screenStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            userStore = userStore,
            itemListener = localeStream
        )
    }
}
