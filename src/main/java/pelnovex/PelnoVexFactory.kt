/*
 * Builds a PelnoVexInteractor by creating a dispatcher set, looking up localized strings, and
 * creating a state store and a mapper. The store runs on the dispatcher's state dispatcher and
 * becomes the reducer. The dependency is split into its listener and params before everything is
 * passed to the interactor by name.
 */
package pelnovex

import app.localization2.LocalizationRepository
import screenstate.ScreenStateStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import zenrera.PelnoVexMapper
import `in`.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor
import `in`.porter.driverapp.shared.root.loggedin.eoi.view.PelnoVexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class PelnoVexFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PelnoVexDependency,
        presenter: PelnoVexPresenter,
        stringsRepo: LocalizationRepository,
    ): PelnoVexInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The type argument selects PelnoVexStrings for the "expression_of_interest"
        // key.
        val strings = stringsRepo.getScreenStrings<PelnoVexStrings>("expression_of_interest")
        // The store is given to the interactor as its reducer, so its state changes run on the
        // state dispatcher.
        val viewModel = ScreenStateStore(dispatcher.stateDispatcher)
        // The mapper keeps the looked-up strings so it can build view data.
        val vmMapper = PelnoVexMapper(strings)

        val params = dependency.params
        val listener = dependency.listener

        return PelnoVexInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = viewModel,
            vmMapper = vmMapper,
            presenter = presenter,
            listener = listener,
            params = params
        )
    }
}
