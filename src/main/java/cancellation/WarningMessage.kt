/*
 * Warning text together with its background color string.
 */
package cancellation

data class WarningMessage(
    val text: String,
    val bgColor: String
)
