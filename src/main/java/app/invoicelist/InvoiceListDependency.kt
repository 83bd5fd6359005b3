package app.invoicelist

/**
 * What the container hands the invoice list: its listener and its params.
 */
data class InvoiceListDependency(
    val listener: InvoiceListListener,
    val params: InvoiceListParams
)
