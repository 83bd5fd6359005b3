package app.invoicelist

/**
 * Told when the driver picks another year or leaves the invoice list.
 */
interface InvoiceListListener {
    fun onYearChanged(year: Int)

    fun onDismiss()
}
