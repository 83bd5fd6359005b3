/*
 * Warning with a message text and an optional, nullable blocked flag.
 */
package app.dorrinia

data class PorterObteVoWarning(
    val message: String,
    val isBlocked: Boolean? = null
)
