/*
 * Holds the body title, optional events map, reason list and warning message.
 */
package cancellation

data class CancellationBody(
    val title: String,
    val events: Map<String, String>?,
    val reasons: List<CancellationReason>,
    val warningMessage: WarningMessage
)
