/*
 * Renders WithdrawMoneyVM and exposes withdraw-click and dismiss event streams.
 */
package wallet.withdraw2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WithdrawMoneyEvents : Renderer<WithdrawMoneyVM> {
  fun withdrawClicks(): Flow<Unit>

  fun dismissStream(): Flow<Unit>
}
