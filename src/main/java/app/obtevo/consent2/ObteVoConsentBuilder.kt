/*
 * Builds an ObteVoConsentInteractor. It loads the consent screen's strings, creates one dispatcher
 * set and wires in a state store that holds no data, a mapper, the given presenter, and the
 * listener and params taken from the dependency. The caller supplies the exception handler, the
 * locale stream and the strings repository, so the builder itself holds no state between calls.
 */
package app.obtevo.consent2

import empty.state.EmptyStateStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.gartavex.ObteVoConsentMapper
import app.gartavex.GartaVexOutput
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.view.ObteVoConsentStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class ObteVoConsentBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ObteVoConsentDependency,
        presenter: GartaVexOutput,
        stringsRepo: LocalizationRepository
    ): ObteVoConsentInteractor {
        // The cast throws ClassCastException if the repository returns a different strings type
        // for this key.
        val strings = stringsRepo.getScreenStrings("voice_intent_consent") as ObteVoConsentStrings
        // The interactor gets this bundle, and the store gets its stateDispatcher, so the store's
        // state updates run on the interactor's own state dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return ObteVoConsentInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = EmptyStateStore(
                stateDispatcher = dispatchers.stateDispatcher
            ),
            vmMapper = ObteVoConsentMapper(
                strings = strings
            ),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
        )
    }
}
