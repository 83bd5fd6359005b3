/*
 * Builds an UpdateBankDetailsContainerInteractor by joining the pieces the caller supplies with a
 * new dispatcher set, an empty state store and a string mapper. The same dispatcher set feeds both
 * the interactor and the state dispatcher of the store. Screen strings are read once per build
 * from the "update_bank_details_container" entry of the localization repository.
 */
package bankdetails.update

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.placeholder.EmptyStateStore
import bankdetails6.UpdateBankDetailsPresenter
import bankdetails6.UpdateBankDetailsPresenterStrings
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state, so each build call returns a new interactor.
 */
internal class UpdateBankDetailsContainerFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener,
        presenter: UpdateBankDetailsPresenter,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): UpdateBankDetailsContainerInteractor {
        // Each build call creates its own dispatchers, and EmptyStateStore gets
        // dispatchers.stateDispatcher from this same set, not a separate one.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return UpdateBankDetailsContainerInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = EmptyStateStore(dispatchers.stateDispatcher),
            vmMapper = UpdateBankDetailsPresenterStrings(
                stringsRepo.getScreenStrings<UpdateBankDetailsContainerStrings>("update_bank_details_container"),
            ),
            presenter = presenter,
            listener = listener,
            params = params,
            localeStream = localeStream,
        )
    }
}
