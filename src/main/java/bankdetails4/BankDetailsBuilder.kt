/*
 * Builds a bank details interactor. It takes the listener and params from the dependency bundle
 * and creates a dispatcher set, a blank-state reducer and a mapper over localized strings.
 */
package bankdetails4

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import bankdetails.ui.BankDetailsMapper
import bankdetails.ui.BankDetailsView
import blankstate.BlankStateVM
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow

internal class BankDetailsBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: BankDetailsDependency,
        presenter: BankDetailsView,
        stringsRepo: LocalizationRepository
    ): BankDetailsInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the strings stored under this key are not
        // BankDetailsStrings.
        val screenStrings = stringsRepo.getScreenStrings("onboarding_v2_bank_details") as BankDetailsStrings
        // The reducer runs on the state dispatcher of the same set that is passed to the
        // interactor.
        val blankStateVM = BlankStateVM(dispatchers.stateDispatcher)
        val mapper = BankDetailsMapper(strings = screenStrings)
        // The params and listener are passed on from the dependency unchanged.
        val params = dependency.params
        val listener = dependency.listener

        // Named arguments keep this wiring independent of the constructor's parameter order.
        return BankDetailsInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = blankStateVM,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params
        )
    }
}
