/*
 * Builds WalletRechargeContract from a WalletRechargeDependency, which supplies the listener,
 * params and walletRepo. walletRepo is used twice: here, to read the current wallet for the state
 * holder, and again when it is passed to the contract. Screen strings looked up under
 * "wallet_recharge" reach the contract only through WalletRechargeStringMapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import wallet.recharge3.WalletRechargeContract
import coroutine2.InteractorCoroutineExceptionHandler
import wallet.recharge3.WalletRechargeContract
import walletrecharge.WalletRechargeDependency
import walletrecharge.WalletRechargeScreenStrings
import lorrera.LorreRaHolder
import stream.LocaleStream
import walletrechargeview.WalletRechargePresenter
import walletrechargeview.WalletRechargeStringMapper
import locale.LocaleModel

internal class WalletRechargeBuilder(
) {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WalletRechargePresenter,
        dependency: WalletRechargeDependency,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): WalletRechargeContract {

        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The raw strings are not given to the contract directly; they are used only to build the
        // string mapper below.
        val stringsProvider =
            stringsRepo.getScreenStrings<WalletRechargeScreenStrings>("wallet_recharge")
        // getWallet() is called once, at build time, before the contract exists. The holder
        // therefore starts from the wallet value read at that moment.
        val stateHolder =
            LorreRaHolder(
                dispatcher.stateDispatcher,
                dependency.walletRepo.getWallet()
            )

        return WalletRechargeContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateHolder = stateHolder,
            stringMapper = WalletRechargeStringMapper(stringsProvider),
            presenter = presenter,
            listener = dependency.listener,
            walletRepo = dependency.walletRepo,
            params = dependency.params,
            localeStream = localeStream
        )
    }
}
