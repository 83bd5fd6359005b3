/*
 * Holds an amount as whole, fraction and symbol text, where the symbol carries any minus sign.
 */
package money.display

data class DisplayAmount(val wholeNumber: String, val fraction: String, val currencySymbol: String)
