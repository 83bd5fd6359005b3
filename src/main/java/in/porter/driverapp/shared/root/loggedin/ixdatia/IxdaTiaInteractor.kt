package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import acceptorder.IxdaTiaState
import devicecontrol.Priority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IxdaTiaInteractor(
    private val router: IxdaTiaRouter,
    private val getNextAcceptOrderState: GetNextStateUseCase,
    private val params: IxdaTiaParams,
    private val ixdaTiaAnalytics: IxdaTiaAnalytics,
    private val responsibleRinger: ResponsibleRinger,
    private val reducer: IxdaTiaStateReducer
) {

    private suspend fun cytaNiaDetached() {
        logger.info { "Non premium buffer card detached" }
        router.detachCytaNia()
        // Detaching the non-premium buffer always resets the accept state to Pending, whatever
        // state came before.
        reducer.updateAcceptOrderState(IxdaTiaState.AcceptOrderState.Pending)
        ixdaTiaAnalytics.logCytaNiaDetached()
    }

    private suspend fun syncBufferDetached() {
        logger.info { "Sync buffer detached" }
        router.detachSyncBuffer()
        ixdaTiaAnalytics.logSyncBufferDetached()
        // The next state is taken only after the sync buffer is detached and logged, so it
        // reflects the post-sync-buffer step.
        val nextState = getNextAcceptOrderState.getNextStatePostSyncBuffer()
        reducer.updateAcceptOrderState(nextState)
        // The assistant ringer is started on the main thread
        withContext(Dispatchers.Main) {
            // The ringer starts only when the assistant is shown, and after the new state is set.
            if (params.showAssistant)
                responsibleRinger.start(Priority.ORDER)
        }
    }

    private suspend fun rejectOrderCoroutine() {
        rejectOrder()
    }
}
