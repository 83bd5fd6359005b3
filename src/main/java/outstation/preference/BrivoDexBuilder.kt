/*
 * Wires up a new BrivoDexInteractor on each call, sharing nothing between calls. It creates
 * dispatchers and loads the outstation_preference screen strings. It then builds a store from the
 * dependency's params and a mapper from those strings. The interactor gets the store as its
 * reducer and the mapper as its VM mapper, along with the caller's handler, locale stream,
 * presenter and analytics.
 */
package outstation.preference

import app.localization2.LocalizationRepository
import app.outstation2.BrivoDexStore
import app.brivodex.BrivoDexEvents
import app.brivodex.BrivoDexMapper
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class BrivoDexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: BrivoDexDependency,
        presenter: BrivoDexEvents,
        brivoDexAnalytics: BrivoDexAnalytics,
        stringsRepo: LocalizationRepository
    ): BrivoDexInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The result is cast to BrivoDexStrings, so a repository returning another strings type
        // fails here with ClassCastException.
        val strings = stringsRepo.getScreenStrings<BrivoDexStrings>(name = "outstation_preference").let { it as BrivoDexStrings }
        // The store runs on the state dispatcher from the same dispatcher set given to the
        // interactor, and gets the same params.
        val store = BrivoDexStore(
            stateDispatcher = dispatchers.stateDispatcher,
            params = dependency.params
        )
        val mapper = BrivoDexMapper(strings = strings)
        val interactor = BrivoDexInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            brivoDexAnalytics = brivoDexAnalytics,
            params = dependency.params,
            vasConfigsManager = dependency.vasConfigsManager
        )

        return interactor
    }
}
