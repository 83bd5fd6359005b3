/*
 * Assembles a RalviRexCardInteractor from the caller's exception handler, locale stream, presenter
 * and params, plus a newly created dispatcher, an empty state holder and a new MelroTorMapper.
 */
package melrobex

import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.DispatcherFactory
import app.state.empty3.EmptyStateHolder
import melrotor.MelroTorCard
import melrotor.MelroTorMapper
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class RalviRexCardBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: MelroTorCard,
        params: RalviRexCardParams
    ): RalviRexCardInteractor {
        // A new dispatcher is made on each build call, and its stateDispatcher also backs the
        // EmptyStateHolder.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        return RalviRexCardInteractor(
            dispatcher,
            coroutineExceptionHandler,
            localeStream,
            EmptyStateHolder(dispatcher.stateDispatcher),
            MelroTorMapper(),
            presenter,
            params
        )
    }
}
