/*
 * Assembles the card interactor. It creates a dispatcher set, a state mapper and a reducer itself.
 * It then passes them, along with the caller's exception handler, locale stream, presenter, params
 * and repository, to the interactor.
 */
package lorvirex

import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor
import `in`.porter.kmputils.commons.localization.Locale
import missedordersstate.LorviRexReducer
import kotlinx.coroutines.flow.Flow
import lanmerio.LorviRexModel
import lanmerio.LorviRexStateMapper

class LorviRexCardFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LorviRexModel,
        params: LorviRexCardParams,
        platformDependency: LorviRexRepository
    ): LorviRexCardInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateMapper = LorviRexStateMapper()
        // The reducer runs on the state dispatcher from the same dispatcher set that the
        // interactor receives, so both share that dispatcher.
        val stateStore = LorviRexReducer(dispatchers.stateDispatcher)

        return LorviRexCardInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = stateMapper,
            presenter = presenter,
            reducer = stateStore,
            params = params,
            platformDependency = platformDependency
        )
    }
}
