/*
 * Assembles the wallet recharge flow contract, TelviRelContract. The builder creates four things:
 * a dispatcher, the TelviRelScreenStrings looked up under "wallet_recharge_flow", a state holder
 * bound to the dispatcher's stateDispatcher, and a TelviRelVMMapper. Everything else comes from
 * the caller. From the dependency it takes listener, params and walletRepo. recordWalletRecharge
 * and uiUtility pass through untouched.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.view.TelviRelVMMapper
import rechargerecord.RecordWalletRecharge
import stream.LocaleStream
import rechargeflow.TelviRelContract
import app.rallenia.TelviRelDependency
import rechargeflow.TelviRelScreenStrings
import rechargeflowstate.TelviRelStateHolder
import rechargeflowview.TelviRelPresenter
import locale.LocaleModel

internal class TelviRelBuilder() {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: TelviRelDependency,
        presenter: TelviRelPresenter,
        recordWalletRecharge: RecordWalletRecharge,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): TelviRelContract {

        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Handed to the contract as is, with no strings provider or mapper wrapped around it.
        val stringsProvider =
            stringsRepo.getScreenStrings<TelviRelScreenStrings>("wallet_recharge_flow")
        // The parameter named interactorDispatcher receives only stateDispatcher here. The full
        // dispatcher goes to the contract under that same parameter name.
        val stateHolder = TelviRelStateHolder(
            interactorDispatcher = dispatcher.stateDispatcher
        )
        // The mapper comes from this module's own view package and takes no constructor arguments.
        val viewModelMapper = TelviRelVMMapper()

        return TelviRelContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateHolder = stateHolder,
            viewModelMapper = viewModelMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            walletRepo = dependency.walletRepo,
            uiUtility = uiUtility,
            recordWalletRecharge = recordWalletRecharge,
            stringsProvider = stringsProvider,
            localeStream = localeStream
        )
    }
}
