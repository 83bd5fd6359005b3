/*
 * Renders popup view models and emits Unit for each action-button click.
 */
package payment.timeout.popup

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentTimeoutPopupView : Renderer<PaymentTimeoutPopupVM> {
  fun actionClicks(): Flow<Unit>
}
