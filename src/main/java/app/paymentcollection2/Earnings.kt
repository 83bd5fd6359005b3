/*
 * Holds one earnings entry, with the amount kept as text rather than a number.
 */
package app.paymentcollection2

data class Earnings(val label: String, val amount: String, val type: String)
