/*
 * Assembles the recharge-details contract from the caller's dependency bundle. It creates a
 * dispatcher and looks up RazorpayRechargeDetailsScreenStrings under "razorpay_recharge_details".
 * It binds a state holder to the dispatcher's stateDispatcher. The dependency is split: its
 * listener and params become separate contract fields, while the strings are wrapped in
 * RazorpayRechargeDetailsStringsProvider right inside the contract call.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.razorpay_recharge_details

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import razorpaydetails.RazorpayRechargeDetailsContract
import razorpaydetails.RazorpayRechargeDetailsDependency
import razorpaydetailsstate.RazorpayRechargeDetailsStateHolder
import razorpaydetailsview.RazorpayRechargeDetailsPresenter
import razorpaydetailsview.RazorpayRechargeDetailsScreenStrings
import razorpaydetailsview.RazorpayRechargeDetailsStringsProvider
import stream.LocaleStream
import locale.LocaleModel

internal class RazorpayRechargeDetailsBuilder() {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: RazorpayRechargeDetailsPresenter,
        dependency: RazorpayRechargeDetailsDependency,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): RazorpayRechargeDetailsContract {

        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Despite its name, this holds the raw screen strings. The provider object is created from
        // it inside the contract call below.
        val stringsProvider =
            stringsRepo.getScreenStrings<RazorpayRechargeDetailsScreenStrings>(
                "razorpay_recharge_details"
            )
        // Receives only the state dispatcher; nothing from the dependency reaches the holder.
        val stateHolder = RazorpayRechargeDetailsStateHolder(dispatcher.stateDispatcher)

        return RazorpayRechargeDetailsContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateHolder = stateHolder,
            stringsProvider = RazorpayRechargeDetailsStringsProvider(
                stringsProvider
            ),
            listener = dependency.listener,
            presenter = presenter,
            params = dependency.params,
            localeStream = localeStream
        )
    }
}
