/*
 * View contract that renders WithdrawSuccessVM and emits OK clicks and dismiss requests.
 */
package app.withdraw.success

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WithdrawSuccessEvents : Renderer<WithdrawSuccessVM> {
    fun okClicks(): Flow<Unit>
    fun dismissRequests(): Flow<Unit>
}
