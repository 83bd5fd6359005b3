/*
 * Callbacks that payment-history views use to report item clicks and pagination requests.
 */
package com.zenrevan.android.driverapp.epoxy_views

interface PaymentHistoryUiEventListener {
  fun onPaymentItemClick(id: String)

  fun onPaginationRequested()
}
