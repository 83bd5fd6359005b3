/*
 * Holds the title, description and two button labels shown on the consent screen.
 */
package app.gartavex

data class ObteVoConsentVM(
    val title: String,
    val description: String,
    val acceptButtonLabel: String,
    val declineButtonLabel: String
)
