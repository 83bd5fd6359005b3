/*
 * Assembles the wallet recharge interactor from a presenter, a dependency bundle, a strings
 * repository and a locale stream. First it creates an interactor dispatcher, whose state
 * dispatcher drives the LorreRaStore. Then it loads the screen strings for the mapper. Finally it
 * hands the dispatcher, store, mapper and presenter, together with the dependency's listener,
 * wallet repository and params, to WalletRechargeInteractor. Each build call makes a new
 * dispatcher and store, so nothing is shared between calls.
 */
package walletrecharge

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.wallet.recharge2.LorreRaStore
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeStrings
import `in`.porter.kmputils.commons.localization.Locale
import wallet.recharge3.WalletRechargeContract
import wallet.recharge3.WalletRechargeMapper

internal class WalletRechargeFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WalletRechargeContract,
        dependency: WalletRechargeDependency,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): WalletRechargeInteractor {

        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException if the repository returns some other strings type for
        // this key.
        val strings = stringsRepo.getScreenStrings("wallet_recharge") as WalletRechargeStrings


        // The wallet is read once here, at build time, to seed the store.
        val stateHolder = LorreRaStore(
            interactorDispatcher.stateDispatcher,
            dependency.walletRepo.getWallet(),
        )

        val mapper = WalletRechargeMapper(
            strings,
        )

        return WalletRechargeInteractor(
            interactorDispatcher,
            interactorCoroutineExceptionHandler,
            stateHolder,
            mapper,
            presenter,
            dependency.listener,
            dependency.walletRepo,
            dependency.params,
            localeStream
        )
    }
}
