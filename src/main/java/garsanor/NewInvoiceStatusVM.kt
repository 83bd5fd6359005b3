package garsanor

/**
 * Both texts are copied unchanged from NewInvoiceStatus by NorvaRixMapper.
 */
data class NewInvoiceStatusVM(
    val statusTitle: String,
    val dateRangeTitle: String
)
