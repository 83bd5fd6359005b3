package app.invoicelist

import app.data.AppUser
import app.flow.FlowName
import app.invoice.InvoiceList
import app.mvi.ParentFlowHolder

/**
 * One year's invoices and the user they belong to.
 */
class InvoiceListParams(
    val invoiceList: InvoiceList,
    val appUser: AppUser,
    flowName: FlowName
) : ParentFlowHolder(flowName)
