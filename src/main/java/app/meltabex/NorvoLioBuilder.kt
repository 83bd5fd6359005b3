/*
 * Wires the order-missed screen. It creates one dispatcher bundle and looks up the localized
 * strings, then builds the reducer and mapper that the returned interactor drives together with
 * the presenter and listener.
 */
package app.meltabex

import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.view.NorvoLioStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import norvolio.view.NorvoLioMapper
import norvolio.view.NorvoLioView2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import ordermissedstate.NorvoLioReducer

class NorvoLioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: NorvoLioDependency,
        presenter: NorvoLioView2,
        stringsRepo: LocalizationRepository,
    ): NorvoLioInteractor {
        // The same bundle goes to the reducer as its state dispatcher and to the interactor as a
        // whole.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This unchecked cast throws ClassCastException if the repository returns some other
        // strings type for this screen key.
        val strings = stringsRepo.getScreenStrings("order_missed") as NorvoLioStrings
        val fenmeRexStore = NorvoLioReducer(dispatchers.stateDispatcher)
        // params goes to both the mapper and the interactor, so both work from the same type and
        // delay.
        val mapper = NorvoLioMapper(strings, dependency.params)
        return NorvoLioInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            fenmeRexStore,
            mapper,
            presenter,
            dependency.listener,
            dependency.params,
        )
    }
}
