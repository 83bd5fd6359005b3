/*
 * Wraps a list of Invoice values so the whole collection travels as one object.
 */
package app.invoice2

data class Invoices(
    val invoices: List<Invoice>
)
