/*
 * One meta card with title and text; the icon defaults to null.
 */
package ixdatia.vm

data class OrderMetaDetailsCards(
    val title: String,
    val text: String,
    private val leadingIcon: String? = null
)
