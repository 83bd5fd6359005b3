/*
 * Maps each CardConfig variant to a fixed string; with no else branch, adding a variant breaks
 * compilation here.
 */
package app.flashcard

fun CardConfig.toCardConfigStage(): String {
    return when (this) {
        is CardConfig.Progress -> "in-progress"
        is CardConfig.Warning  -> "warning"
        is CardConfig.Disabled -> "disqualified"
    }
}
