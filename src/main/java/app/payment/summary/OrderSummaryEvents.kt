/*
 * A renderer of PaymentSummaryVM that also reports each user action as its own Flow, so a consumer
 * can collect taps, swipes and video player events separately.
 */
package app.payment.summary

import app.mvi.Renderer
import app.video.ui.VideoEvent
import app.paymentsummary3.PaymentDueType
import kotlinx.coroutines.flow.Flow

interface OrderSummaryEvents : Renderer<PaymentSummaryVM> {
  fun didTapRefreshButton(): Flow<Unit>
  fun didTapDetails(): Flow<Unit>
  fun didSwipeActionBtn(): Flow<Unit>
  fun didTapInclusionItem(): Flow<PaymentDueType>
  fun didTapContactCustomerSupport(): Flow<Unit>
  fun videoPlayerEvents(): Flow<VideoEvent>
}
