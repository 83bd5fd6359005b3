/*
 * Assembles a NorvaRixInteractor by combining the caller's exception handler and locale stream
 * with a new dispatcher, a store, a mapper fed with localized screen strings, and the presenter
 * and params carried in the dependency.
 */
package norvarix

import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.view.NorvaRixStrings
import `in`.porter.kmputils.commons.localization.Locale
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import garsanor.NorvaRixMapper
import garvotra.state.GarvoTraStore

class NorvaRixBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: NorvaRixDependency,
        stringsRepo: LocalizationRepository
    ): NorvaRixInteractor {
        // Made once per build; the store below gets this same instance's stateDispatcher, so the
        // interactor and the store share it.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws if the strings for "pending_invoice" are not NorvaRixStrings.
        val screenStrings =
            stringsRepo.getScreenStrings("pending_invoice") as NorvaRixStrings

        // Only presenter and params are taken from the dependency; its listener is not passed on.
        return NorvaRixInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = GarvoTraStore(dispatcher.stateDispatcher),
            vmMapper = NorvaRixMapper(screenStrings),
            presenter = dependency.presenter,
            params = dependency.params
        )
    }
}
