/*
 * Builds a MideTiaInteractor, constructing its own dispatcher, store and mapper on each call. It
 * binds a view-state store to the dispatcher's state dispatcher and builds an ObmeVexMapper from
 * screen strings looked up by a fixed key. The dependency is split into its listener and params,
 * and these two go last in the constructor arguments.
 */
package app.midetia

import app.localization2.LocalizationRepository
import app.screenstate.two.ViewStateStore
import app.state4.DispatcherFactory
import obmevex.ObmeVexComponent
import obmevex.ObmeVexMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaString
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class MideTiaInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: MideTiaDependency,
        presenter: ObmeVexComponent,
        stringsRepo: LocalizationRepository
    ): MideTiaInteractor {
        val stateDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        val viewStateStore = ViewStateStore(
            stateDispatcher = stateDispatcher.stateDispatcher
        )
        // The key must resolve to a MideTiaString, or the cast throws ClassCastException.
        val strings = stringsRepo.getScreenStrings(name = "chained_order_accept_order_flow_v2") as MideTiaString
        val obmeVexMapper = ObmeVexMapper(strings = strings)

        // Here the mapper comes before the view-state store, the reverse of the trips factory's
        // order. Arguments are positional, so this order must match the constructor.
        return MideTiaInteractor(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            obmeVexMapper,
            viewStateStore,
            presenter,
            dependency.listener,
            dependency.params
        )
    }
}
