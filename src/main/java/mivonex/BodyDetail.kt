/*
 * Holds one body detail option as an id and display name.
 */
package mivonex

data class BodyDetail(val id: String, val name: String)
