/*
 * Holds a styled nudge text, an optional icon and background and border colour strings.
 */
package app.prime.ui

data class Message(
    val message: StyledText,
    val icon: Icon?,
    val backgroundColor: String,
    val borderColor: String
)
