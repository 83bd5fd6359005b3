/*
 * Contract for the payment screen: renders the view model and exposes user input as flows.
 */
package payment.view

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentPlatformView2: Renderer<PaymentPlatformViewVM> {

  fun actionButtonClicks(): Flow<Unit>

  fun backClicks(): Flow<Unit>

  /**
   * Emits a Boolean on each wallet toggle, presumably the new selection.
   */
  fun walletSelectionClicks(): Flow<Boolean>

}
