/*
 * Immutable value holding one benefit's title, optional subtitle and icon URL.
 */
package app.prime.api

data class Benefit(
    val title: String,
    val subtitle: String?,
    val iconUrl: String
)
