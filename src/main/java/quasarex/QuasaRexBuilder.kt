/*
 * Builds a QuasaRexInteractor by creating dispatchers, loading the screen strings, and making a
 * store and a view-model mapper. It passes these, together with the caller's exception handler,
 * locale stream, presenter, listener and params, into the interactor.
 */
package quasarex

import acceptorder.state.AcceptOrderStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import referral.result.QuasaRexMapper
import referral.result.QuasaRexView2

class QuasaRexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: QuasaRexDependency,
        presenter: QuasaRexView2,
        stringsRepo: LocalizationRepository
    ): QuasaRexInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // This cast throws ClassCastException if the repository returns another strings type for
        // this key.
        val strings = stringsRepo.getScreenStrings("referral_result") as QuasaRexStrings
        // The store runs on the same state dispatcher that the interactor receives, and it is
        // passed in as the reducer.
        val store = AcceptOrderStore(dispatcher.stateDispatcher)
        val mapper = QuasaRexMapper(strings)
        return QuasaRexInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
