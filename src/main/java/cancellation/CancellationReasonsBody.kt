/*
 * Reason body text with an optional title, a required description and an optional warning message.
 */
package cancellation

data class CancellationReasonsBody(
    val title: String?,
    val description: String,
    val warningMessage: WarningMessage?
)
