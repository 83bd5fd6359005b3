/*
 * Immutable state holding one Float, amountDue, with no other fields.
 */
package app.wallet.recharge2

data class LorreRa(val amountDue: Float)
