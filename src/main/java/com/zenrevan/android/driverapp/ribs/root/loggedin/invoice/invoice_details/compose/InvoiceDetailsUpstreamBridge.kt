/*
 * Splits one stream of invoice-details UI events into the per-action click flows that the
 * presenter interface exposes.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.compose

import com.valvotra.ui.KMPUpstreamBridge
import invoiceevents.InvoiceDetailsEvent
import invoicedetails.InvoiceDetailsInput
import invoicedetails.InvoiceDetailsPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Each presenter flow below filters the inherited events flow, so an event reaches only the flow
 * matching its type.
 */
class InvoiceDetailsUpstreamBridge :
  KMPUpstreamBridge<InvoiceDetailsInput, InvoiceDetailsEvent>(),
  InvoiceDetailsPresenter {

  /**
   * Every other event type is dropped here.
   */
  override fun backClicks(): Flow<Unit> =
    events.filterIsInstance<InvoiceDetailsEvent.BackClick>().map { Unit }

  /**
   * Each Download event emits one Unit.
   */
  override fun downloadClicks(): Flow<Unit> =
    events.filterIsInstance<InvoiceDetailsEvent.Download>().map { Unit }
}
