/*
 * Holds one fuel option; the private id still counts in equality.
 */
package mivonex

data class FuelType(private val id: String, val name: String)
