/*
 * Splits the inherited events flow into the typed flows InvoiceListUpstream declares, keeping only
 * one event subtype per flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose

import com.valvotra.ui.KMPUpstreamBridge
import invoicelist.InvoiceListModel
import invoicelist.InvoiceListUpstream
import invoicelistui.InvoiceListEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class InvoiceListUpstreamBridge :
  KMPUpstreamBridge<InvoiceListModel, InvoiceListEvent>(),
  InvoiceListUpstream {

  /**
   * The empty map turns each BackClick into Unit, so collectors learn only that a click happened.
   */
  override fun backClicks(): Flow<Unit> = events
    .filterIsInstance<InvoiceListEvent.BackClick>()
    .map { }

  /**
   * Emits the clicked invoice's id.
   */
  override fun invoiceClicks(): Flow<String> = events
    .filterIsInstance<InvoiceListEvent.InvoiceClick>()
    .map { it.invoiceId }

  override fun yearChangeClicks(): Flow<Unit> = events
    .filterIsInstance<InvoiceListEvent.YearChange>()
    .map { }
}
