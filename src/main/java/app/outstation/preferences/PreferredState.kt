/*
 * One state option with an id, its state text and whether it is selected.
 */
package app.outstation.preferences

data class PreferredState(
    val id: String,
    val state: String,
    val selected: Boolean
)
