/*
 * Renders RechargeViewState and streams quick-amount picks, typed amounts, proceed taps and detach
 * requests.
 */
package app.wallet.recharge

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RechargeUi : Renderer<RechargeViewState> {

    fun quickAmountClicks(): Flow<Double>

    fun amountChanges(): Flow<Double>

    fun proceedClicks(): Flow<Unit>

    fun detachRequests(): Flow<Unit>
}
