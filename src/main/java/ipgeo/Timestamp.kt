/*
 * Immutable pair of two strings, global and subscription, compared by value.
 */
package ipgeo

data class Timestamp(val global: String,
                     val subscription: String)
