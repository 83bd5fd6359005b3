/*
 * Carries the invoice and its detail for the details screen, passing flowName up to
 * ParentFlowHolder as well.
 */
package app.invoicedetails

import app.flow.FlowName
import app.invoice.Invoice
import app.invoice.InvoiceDetail as InvoiceDetail2
import app.mvi.ParentFlowHolder

data class InvoiceDetailsParams(
  val invoice: Invoice,
  val invoiceDetail: InvoiceDetail2,
  val flowName: FlowName
): ParentFlowHolder(flowName)
