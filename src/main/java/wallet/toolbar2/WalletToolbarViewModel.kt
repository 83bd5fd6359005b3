package wallet.toolbar2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import wallet.toolbar.WalletToolbarParams

/** Starts with the nudge that params ask for; an invoice click hides it. */
class WalletToolbarViewModel(
    state: CoroutineDispatcher,
    private val params: WalletToolbarParams,
) : StateStore<WalletToolbarState2>(stateDispatcher = state) {

    override val initState: WalletToolbarState2
        get() = WalletToolbarState2(showInvoiceNudge = params.shouldShowNotificationFlag)

    suspend fun hideNotificationNudge() = updateState { it.copy(showInvoiceNudge = false) }
}
