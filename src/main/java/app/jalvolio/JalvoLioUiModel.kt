/*
 * Closed set of card states: Hidden carries nothing, while Visible carries the titles, the
 * description flag, the remaining-time text and the percent.
 */
package app.jalvolio

sealed class JalvoLioUiModel {

    object Hidden : JalvoLioUiModel()

    data class Visible(
        val title: String,
        val description: String?,
        val descriptionVisibility: Boolean,
        val remainingDurationText: String,
        val remainingDurationPercent: Int,
    ) : JalvoLioUiModel()
}
