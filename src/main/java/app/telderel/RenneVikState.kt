/*
 * Holds the reason IDs currently selected by the user.
 */
package app.telderel

data class RenneVikState(
        val selectedReasonIds: List<String>
)
