package `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import melrotor.MelroTorCard
import melrotor.RalviRexCardVM
import melrotor.MelroTorMapper
import melrobex.RalviRexCardParams
import app.state.empty3.EmptyStateHolder
import app.state.empty3.EmptyState
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow

/**
 * Adds no behaviour of its own: the reducer, mapper, presenter, dispatchers and params all go
 * straight to BaseStateVMInteractorV2. The locale flow is handed over as the base class's
 * localeStream, so locale changes reach the card only through that base class.
 */
class RalviRexCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateHolder,
    vmMapper: MelroTorMapper,
    presenter: MelroTorCard,
    params: RalviRexCardParams
) : BaseStateVMInteractorV2<RalviRexCardParams, EmptyState, RalviRexCardVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
)
