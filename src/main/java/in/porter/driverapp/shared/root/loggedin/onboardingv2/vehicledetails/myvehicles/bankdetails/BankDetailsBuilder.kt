/*
 * Wires up the bank-details interactor with a new state dispatcher, a data source that gets only
 * the dispatcher's stateDispatcher, and a strings provider over the bank-details screen strings.
 * The dependency is split up: its listener becomes the interactor's parentListener and its params
 * go in directly rather than through the data source. The builder takes no HTTP client, analytics
 * or UI utility.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails

import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import bankdetails4.BankDetailsDependency
import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import bankdetails4.BankDetailsDependency
import bankdetailsinteractor.BankDetailsInteractorMP
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsStrings
import bankdetailsui.BankDetailsStringsProvider
import bankdetailsdata.BankDetailsDataSource
import bankdetailsui.BankDetailsPresenter
import stream.LocaleStream
import statevm.StateVmFactory
import locale.LocaleModel

class BankDetailsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: BankDetailsDependency,
        presenter: BankDetailsPresenter,
        stringsRepo: StringsRepository
    ): BankDetailsInteractorMP {
        // One dispatcher per call; the data source and the interactor share it.
        val stateMI = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if "onboarding_v2_bank_details" does not map to
        // BankDetailsStrings.
        val bankDetailsStrings = stringsRepo.getScreenStrings("onboarding_v2_bank_details") as BankDetailsStrings
        // The data source is passed as stopState and the strings provider as revertState.
        return BankDetailsInteractorMP(
            setState = stateMI,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stopState = BankDetailsDataSource(
                setState = stateMI.stateDispatcher
            ),
            changeAppLanguage = localeStream,
            revertState = BankDetailsStringsProvider(bankDetailsStrings),
            presenter = presenter,
            parentListener = dependency.listener,
            params = dependency.params
        )
    }
}
