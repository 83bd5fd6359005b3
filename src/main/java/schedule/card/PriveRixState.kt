/*
 * Holds two independent visibility flags, one for a new tag and one for a view.
 */
package schedule.card

data class PriveRixState(
    val showNewTag: Boolean,
    val showView: Boolean,
)
