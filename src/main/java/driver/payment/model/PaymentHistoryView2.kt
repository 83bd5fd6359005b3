/*
 * Renders PaymentHistoryState and exposes back, pagination and item-click events as flows; item
 * clicks emit a String.
 */
package driver.payment.model

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

 interface PaymentHistoryView2 : Renderer<PaymentHistoryState> {

    fun backClicks(): Flow<Unit>

    fun paginationRequests(): Flow<Unit>

    fun paymentItemClicks(): Flow<String>
}
