/*
 * Keeps a missed-orders card's state in step with the repository. When the interactor becomes
 * active, it launches a handler that reads the missed order count and the last missed time, then
 * moves the reducer to a missed or non-missed state. Each emission of the refresh stream in params
 * repeats that read. The reducer, mapper, locale stream and presenter are passed on to the base
 * interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.missed_orders_card

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lorvirex.LorviRexCardParams
import lorvirex.LorviRexRepository
import missedordersstate.LorviRexCardState
import missedordersstate.LorviRexReducer
import lanmerio.LorviRexModel
import lanmerio.LorviRexState
import lanmerio.LorviRexStateMapper

class LorviRexCardInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: LorviRexStateMapper,
    presenter: LorviRexModel,
    private val reducer: LorviRexReducer,
    private val params: LorviRexCardParams,
    private val platformDependency: LorviRexRepository,
) : BaseStateVMInteractorV2<LorviRexCardParams, LorviRexCardState, LorviRexState>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Calls the base first, then launches the handler in a coroutine, so the long-running
     * collection does not hold up activation.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            RefreshChangesHandler().invoke()
        }
    }

    // Updates the card once, then again on every emission of the refresh stream.
    inner class RefreshChangesHandler {
        private suspend fun updateLorviRexCardState() {
            val missedOrderCount = platformDependency.getNoMissedOrder()
            val lastMissedOrderTime = platformDependency.getLastMissedOrderTime()
            // No count, or a count of zero or less, shows the non-missed state; the last missed time
            // is fetched either way but used only here.
            if (missedOrderCount != null && missedOrderCount > 0) {
                // For example, a count of 3 with a null time becomes moveToMissedState(3, "").
                reducer.moveToMissedState(missedOrderCount, lastMissedOrderTime.orEmpty())
            } else {
                reducer.moveToNonMissedState()
            }
        }
        /**
         * Reads once before collecting, so the card is set without waiting for the first refresh
         * emission.
         */
        suspend fun invoke() {
            updateLorviRexCardState()
            params.refreshStream.collectSafeForeground {
                updateLorviRexCardState()
            }
        }

    }



}
