/*
 * Builds the wallet card container interactor from the dispatcher, exception handler and balance
 * repository supplied by the caller. The params and listener come from the dependency. Unlike the
 * language builder, it creates no dispatchers or view model of its own.
 */
package walletcard5

import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor
import kotlinx.coroutines.CoroutineDispatcher
import coroutine2.InteractorCoroutineExceptionHandler
import wallet5.WalletRepository as WalletBalanceRepo
import wallet.card.container.WalletCardContainerDependency

class WalletCardContainerBuilder {
    fun build(
        dispatcher: CoroutineDispatcher,
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WalletCardContainerDependency,
        walletBalanceRepo: WalletBalanceRepo,
    ): WalletCardContainerInteractor {
        // These arguments are positional, so their order must follow the interactor constructor's
        // parameter order.
        return WalletCardContainerInteractor(
            dispatcher,
            coroutineExceptionHandler,
            dependency.params,
            dependency.listener,
            walletBalanceRepo,
        )
    }
}
