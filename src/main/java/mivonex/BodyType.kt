/*
 * Holds one body type option with its id, name and url.
 */
package mivonex

data class BodyType(val id: String, val name: String, val url: String)
