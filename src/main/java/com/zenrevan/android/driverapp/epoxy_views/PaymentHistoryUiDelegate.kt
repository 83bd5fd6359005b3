/*
 * Turns payment-history UI callbacks into flows: each listener call emits on its own shared flow,
 * and the two accessors give collectors read-only views of item clicks and pagination requests.
 */
package com.zenrevan.android.driverapp.epoxy_views

import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PaymentHistoryUiDelegate : PaymentHistoryUiEventListener {

  private val paymentItemClickFlow = newMutableSharedFlow<String>()
  private val paginationRequestFlow = newMutableSharedFlow<Unit>()

  override fun onPaymentItemClick(id: String) {
    // tryEmit never suspends and returns false if the value cannot be taken; that result is
    // ignored here.
    paymentItemClickFlow.tryEmit(id)
  }

  override fun onPaginationRequested() {
    paginationRequestFlow.tryEmit(Unit)
  }

  fun paymentItemClicks(): SharedFlow<String> = paymentItemClickFlow.asSharedFlow()
  fun paginationRequests(): SharedFlow<Unit> = paginationRequestFlow.asSharedFlow()
}
