package acceptorder

import acceptorder.IxdaTiaState.AcceptOrderState
import app.meltabex.NorvoLioType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The state of one offered order: it starts in the sync buffer (Expired), and the accept card, the
 * missed-order popup and the buffers are reached through the view model's own updates.
 */
class AcceptOrderViewModelTest {

    @Test
    fun offerStartsInSyncBufferAndMovesToAcceptCardThenMissedPopup() = runBlocking {
        val viewModel = AcceptOrderViewModel(Dispatchers.Unconfined)
        assertEquals(AcceptOrderState.Expired, viewModel.currState.acceptOrderState)

        viewModel.updateAcceptOrderState(AcceptOrderState.Pending)
        assertEquals(AcceptOrderState.Pending, viewModel.stateStream.first().acceptOrderState)

        val missed = AcceptOrderState.NorvoLio(NorvoLioType.TimeOut("Rs 100 - 120"))
        viewModel.updateState { state -> viewModel.updateAcceptOrderState(state, missed) }
        assertEquals(missed, viewModel.currState.acceptOrderState)
    }
}
