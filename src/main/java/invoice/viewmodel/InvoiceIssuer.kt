/*
 * Issuer categories the mapper derives from the invoice's issuer name string.
 */
package invoice.viewmodel

enum class InvoiceIssuer {
    PORTER, PARTNER, OTHER
}
